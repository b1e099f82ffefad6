// Stand-in for Minecraft's Block: a kind of block with its states, placement and shape helpers.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class Block extends BlockBehaviour implements ItemLike {
    private final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultState;
    private final Holder.Reference<Block> holder = new Holder.Reference<>(() -> BuiltInRegistries.f_256975_.getResourceKey(this).orElse(null), this);

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        this.m_7926_(builder);
        this.stateDefinition = builder.m_61101_(BlockState::new);
        this.defaultState = stateDefinition.m_61090_();
    }

    // A box given in sixteenths of a block.
    public static VoxelShape m_49796_(double x1, double y1, double z1, double x2, double y2, double z2) {
        return Shapes.m_83048_(x1 / 16, y1 / 16, z1 / 16, x2 / 16, y2 / 16, z2 / 16);
    }

    // The block at pos holds up something at the centre of its given face.
    public static boolean m_49863_(LevelReader level, BlockPos pos, Direction face) {
        // Needs a single box to span the centre; Minecraft merges all boxes on the face, so split
        // shapes can hold there yet fail here.
        return covers(level.m_8055_(pos).m_60812_(level, pos), face, 7 / 16.0, 9 / 16.0);
    }

    public static boolean m_49918_(VoxelShape shape, Direction face) {
        return covers(shape, face, 0, 1);
    }

    public static boolean m_49916_(VoxelShape shape) {
        // Likewise one box must fill the cube, where Minecraft tests the union of all boxes.
        return shape.m_83299_().stream().anyMatch(b -> b.f_82288_ <= 0 && b.f_82289_ <= 0 && b.f_82290_ <= 0 && b.f_82291_ >= 1 && b.f_82292_ >= 1 && b.f_82293_ >= 1);
    }

    // One box of the shape reaches the face and spans lo..hi on both other axes.
    private static boolean covers(VoxelShape shape, Direction face, double lo, double hi) {
        int axis = face.m_122434_().ordinal();
        boolean positive = face.m_122429_() + face.m_122430_() + face.m_122431_() > 0;
        for (AABB b : shape.m_83299_()) {
            double[] min = {b.f_82288_, b.f_82289_, b.f_82290_};
            double[] max = {b.f_82291_, b.f_82292_, b.f_82293_};
            boolean ok = positive ? max[axis] >= 1 : min[axis] <= 0;
            for (int i = 0; i < 3; i++) if (i != axis && (min[i] > lo || max[i] < hi)) ok = false;
            if (ok) return true;
        }
        return false;
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
    }

    public Holder.Reference<Block> m_204297_() {
        return holder;
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        return stateDefinition;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    protected final void m_49959_(BlockState state) {
        this.defaultState = state;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return m_49966_();
    }

    public void m_214162_(BlockState state, Level level, BlockPos pos, RandomSource random) {
    }

    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.get(this);
    }

    public String m_7705_() {
        ResourceLocation id = BuiltInRegistries.f_256975_.m_7981_(this);
        // Keeps any '/' in the path; Minecraft turns it into '.'.
        return "block." + id.m_135827_() + "." + id.m_135815_();
    }

    @Override
    public String toString() {
        return "Block{" + BuiltInRegistries.f_256975_.m_7981_(this) + "}";
    }
}
