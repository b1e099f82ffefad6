// Stand-in for Minecraft's CountPlacement, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import java.util.stream.IntStream;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.world.level.WorldGenLevel;

public class CountPlacement extends PlacementModifier {
    public static final Codec<CountPlacement> CODEC = IntProvider.f_146531_.fieldOf("count").codec().xmap(CountPlacement::m_191630_, c -> c.count);
    private final IntProvider count;

    private CountPlacement(IntProvider count) {
        this.count = count;
    }

    public static CountPlacement m_191630_(IntProvider count) {
        return new CountPlacement(count);
    }

    public static CountPlacement m_191628_(int count) {
        return new CountPlacement(ConstantInt.m_146483_(count));
    }

    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return IntStream.range(0, count.m_214085_(random)).mapToObj(i -> pos);
    }

    protected String type() {
        return "minecraft:count";
    }
}
