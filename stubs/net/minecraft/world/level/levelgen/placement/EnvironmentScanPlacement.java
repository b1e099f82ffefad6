// Stand-in for Minecraft's EnvironmentScanPlacement, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Locale;
import net.minecraft.core.Direction;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

public record EnvironmentScanPlacement(Direction direction, BlockPredicate target, BlockPredicate allowed, int maxSteps) implements PlacementModifier {
    /**
     * Any of the six directions decodes here, and an unknown name makes valueOf throw, whereas
     * Minecraft accepts only up and down.
     */
    public static final Codec<EnvironmentScanPlacement> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.xmap(s -> Direction.valueOf(s.toUpperCase(Locale.ROOT)), d -> d.name().toLowerCase(Locale.ROOT))
                    .fieldOf("direction_of_search").forGetter(EnvironmentScanPlacement::direction),
            BlockPredicate.CODEC.fieldOf("target_condition").forGetter(EnvironmentScanPlacement::target),
            BlockPredicate.CODEC.fieldOf("allowed_search_condition").forGetter(EnvironmentScanPlacement::allowed),
            Codec.intRange(1, 32).fieldOf("max_steps").forGetter(EnvironmentScanPlacement::maxSteps)).apply(i, EnvironmentScanPlacement::new));

    public static EnvironmentScanPlacement m_191657_(Direction direction, BlockPredicate target, BlockPredicate allowed, int maxSteps) {
        return new EnvironmentScanPlacement(direction, target, allowed, maxSteps);
    }

    public String type() {
        return "minecraft:environment_scan";
    }
}
