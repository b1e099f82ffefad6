// Stand-in for Minecraft's EnvironmentScanPlacement, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Locale;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public class EnvironmentScanPlacement extends PlacementModifier {
    public static final Codec<EnvironmentScanPlacement> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.xmap(s -> Direction.valueOf(s.toUpperCase(Locale.ROOT)), d -> d.name().toLowerCase(Locale.ROOT))
                    .fieldOf("direction_of_search").forGetter(e -> e.direction),
            BlockPredicate.CODEC.fieldOf("target_condition").forGetter(e -> e.target),
            BlockPredicate.CODEC.fieldOf("allowed_search_condition").forGetter(e -> e.allowed),
            Codec.intRange(1, 32).fieldOf("max_steps").forGetter(e -> e.maxSteps)).apply(i, EnvironmentScanPlacement::m_191657_));
    private final Direction direction;
    private final BlockPredicate target;
    private final BlockPredicate allowed;
    private final int maxSteps;

    private EnvironmentScanPlacement(Direction direction, BlockPredicate target, BlockPredicate allowed, int maxSteps) {
        this.direction = direction;
        this.target = target;
        this.allowed = allowed;
        this.maxSteps = maxSteps;
    }

    public static EnvironmentScanPlacement m_191657_(Direction direction, BlockPredicate target, BlockPredicate allowed, int maxSteps) {
        return new EnvironmentScanPlacement(direction, target, allowed, maxSteps);
    }

    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        if (!allowed.test(level, pos)) {
            return Stream.empty();
        }
        for (int i = 0; i < maxSteps; i++) {
            if (target.test(level, pos)) {
                return Stream.of(pos);
            }
            pos = pos.m_121945_(direction);
            if (pos.m_123342_() < level.m_141937_() || pos.m_123342_() >= level.m_151558_() || !allowed.test(level, pos)) {
                break;
            }
        }
        return target.test(level, pos) ? Stream.of(pos) : Stream.empty();
    }

    protected String type() {
        return "minecraft:environment_scan";
    }
}
