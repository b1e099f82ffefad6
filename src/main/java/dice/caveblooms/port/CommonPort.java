package dice.caveblooms.port;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Small helpers shared by the blocks, the colours, the world generation and the data generators.
 */
public class CommonPort {
    /**
     * Both maps in one, in their order; where both hold a key, the second map's value wins.
     */
    public static <K, V> Map<K, V> combine(Map<K, V> first, Map<K, V> second) {
        return ImmutableMap.<K, V>builder().putAll(first).putAll(second).buildKeepingLast();
    }

    /**
     * All the lists in one, in the order given.
     */
    @SafeVarargs
    public static <T> List<T> combine(List<? extends T>... lists) {
        ImmutableList.Builder<T> builder = ImmutableList.builder();
        for (List<? extends T> list : lists) builder.addAll(list);
        return builder.build();
    }

    /**
     * The shape is drawn in sixteenths of a block for the north side (so a plate against the north
     * face runs from z 0); east, south and west get it turned a quarter at a time around the
     * block's centre.
     */
    public static Map<Direction, VoxelShape> putDirectionalShapes(VoxelShape north) {
        ImmutableMap.Builder<Direction, VoxelShape> builder = ImmutableMap.builder();
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            VoxelShape turned = Shapes.m_83040_();
            for (AABB box : north.m_83299_()) {
                double x1 = box.f_82288_, z1 = box.f_82290_, x2 = box.f_82291_, z2 = box.f_82293_;
                // Each quarter turn to the right takes (x, z) to (16 - z, x).
                VoxelShape part = switch (direction) {
                    case EAST -> Block.m_49796_(16 - z2, box.f_82289_, x1, 16 - z1, box.f_82292_, x2);
                    case SOUTH -> Block.m_49796_(16 - x2, box.f_82289_, 16 - z2, 16 - x1, box.f_82292_, 16 - z1);
                    case WEST -> Block.m_49796_(z1, box.f_82289_, 16 - x2, z2, box.f_82292_, 16 - x1);
                    default -> Block.m_49796_(x1, box.f_82289_, z1, x2, box.f_82292_, z2);
                };
                turned = Shapes.m_83110_(turned, part);
            }
            builder.put(direction, turned);
        }
        return builder.build();
    }

    /**
     * The same shape for all six directions.
     */
    public static Map<Direction, VoxelShape> allSameShape(VoxelShape shape) {
        return Arrays.stream(Direction.values()).collect(ImmutableMap.toImmutableMap(direction -> direction, direction -> shape));
    }

    /**
     * Each element mapped through the function, in order.
     */
    public static <T, R> List<R> collect(Collection<T> list, Function<? super T, ? extends R> function) {
        return list.stream().map(function).collect(Collectors.toList());
    }

    /**
     * The centre of the state's shape, placed at its position in the world.
     */
    public static Vec3 vecFromShape(BlockGetter world, BlockState state, BlockPos pos) {
        return state.m_60808_(world, pos).m_83215_().m_82399_().m_82520_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    /**
     * A registry path as display text: "violet_diver" gives "Violet Diver".
     */
    public static String toDisplayString(String name) {
        return Arrays.stream(name.split("_"))
                .filter(word -> !word.isEmpty())
                .map(word -> Character.toUpperCase(word.charAt(0)) + word.substring(1))
                .collect(Collectors.joining(" "));
    }
}
