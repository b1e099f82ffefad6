// Stand-in for Minecraft's RandomOffsetPlacement, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;

public class RandomOffsetPlacement extends PlacementModifier {
    public static final Codec<RandomOffsetPlacement> CODEC = RecordCodecBuilder.create(i -> i.group(
            IntProvider.f_146531_.fieldOf("xz_spread").forGetter(r -> r.xz),
            IntProvider.f_146531_.fieldOf("y_spread").forGetter(r -> r.y)).apply(i, RandomOffsetPlacement::new));
    private final IntProvider xz;
    private final IntProvider y;

    private RandomOffsetPlacement(IntProvider xz, IntProvider y) {
        this.xz = xz;
        this.y = y;
    }

    public static RandomOffsetPlacement m_191877_(IntProvider y) {
        return new RandomOffsetPlacement(ConstantInt.m_146483_(0), y);
    }

    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return Stream.of(pos.m_7918_(xz.m_214085_(random), y.m_214085_(random), xz.m_214085_(random)));
    }

    protected String type() {
        return "minecraft:random_offset";
    }
}
