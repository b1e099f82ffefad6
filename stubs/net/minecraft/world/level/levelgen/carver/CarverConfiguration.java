// Stand-in for Minecraft's CarverConfiguration, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.carver;

import net.minecraft.core.HolderSet;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class CarverConfiguration {
    public final float f_67859_;
    public final HeightProvider f_158980_;
    public final FloatProvider f_158981_;
    public final VerticalAnchor f_158982_;
    public final HolderSet<Block> f_224830_;

    public CarverConfiguration(float probability, HeightProvider y, FloatProvider yScale, VerticalAnchor lavaLevel, HolderSet<Block> replaceable) {
        // The game checks this range only when decoding, and its constructor accepts any value.
        if (probability < 0 || probability > 1) {
            throw new IllegalArgumentException("Probability outside [0, 1]: " + probability);
        }
        this.f_67859_ = probability;
        this.f_158980_ = y;
        this.f_158981_ = yScale;
        this.f_158982_ = lavaLevel;
        this.f_224830_ = replaceable;
    }
}
