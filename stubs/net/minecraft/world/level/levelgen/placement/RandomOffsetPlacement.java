// Stand-in for Minecraft's RandomOffsetPlacement, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;

public record RandomOffsetPlacement(IntProvider xz, IntProvider y) implements PlacementModifier {
    /**
     * Spreads of any size decode here, whereas Minecraft limits both to -16 through 16.
     */
    public static final Codec<RandomOffsetPlacement> CODEC = RecordCodecBuilder.create(i -> i.group(
            IntProvider.f_146531_.fieldOf("xz_spread").forGetter(RandomOffsetPlacement::xz),
            IntProvider.f_146531_.fieldOf("y_spread").forGetter(RandomOffsetPlacement::y)).apply(i, RandomOffsetPlacement::new));

    public static RandomOffsetPlacement m_191877_(IntProvider y) {
        return new RandomOffsetPlacement(ConstantInt.m_146483_(0), y);
    }

    public String type() {
        return "minecraft:random_offset";
    }
}
