// Stand-in for Minecraft's HeightRangePlacement, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.placement;

import com.mojang.serialization.Codec;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class HeightRangePlacement extends PlacementModifier {
    public static final Codec<HeightRangePlacement> CODEC = HeightProvider.CODEC.fieldOf("height").codec().xmap(HeightRangePlacement::new, h -> h.height);
    private final HeightProvider height;

    public HeightRangePlacement(HeightProvider height) {
        this.height = height;
    }

    public Stream<BlockPos> getPositions(WorldGenLevel level, RandomSource random, BlockPos pos) {
        return Stream.of(new BlockPos(pos.m_123341_(), height.sample(random, level.m_141937_(), level.m_151558_()), pos.m_123343_()));
    }

    protected String type() {
        return "minecraft:height_range";
    }
}
