/*
 * Carves one big room where the carver starts: an ellipsoid around a point of the start chunk,
 * whose radii come from the configuration's multipliers, cut flat at the floor level. Only blocks
 * in the configuration's replaceable set are carved, and cells at or under the lava level fill
 * with lava instead of air.
 */
package dice.caveblooms.world.carvers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.carver.CarverConfiguration;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class BigRoomCarver extends WorldCarver<BigRoomCarver.Configuration> {
    public BigRoomCarver(Codec<Configuration> codec) {
        super(codec);
    }

    @Override
    public boolean carve(WorldGenLevel world, Configuration config, RandomSource rand, int chunkX, int chunkZ) {
        int minY = world.m_141937_();
        BlockPos centre = new BlockPos(chunkX * 16 + rand.m_188503_(16), config.y.sample(rand, minY, world.m_151558_()), chunkZ * 16 + rand.m_188503_(16));

        // One size draw in [1, 2) scales both radii, so rooms of one configuration differ in size
        // but keep their proportions; y scale stretches the vertical radius on top of its own
        // multiplier.
        float size = 1.0F + rand.m_188501_();
        double horizontal = size * config.horizontalRadiusMultiplier.m_214084_(rand);
        double vertical = size * config.verticalRadiusMultiplier.m_214084_(rand) * config.yScale.m_214084_(rand);
        // The floor is a height relative to the vertical radius (-1 bottom, 0 centre, 1 top); cells
        // at or below it are kept, which gives the room its flat floor.
        float floor = config.floorLevel.m_214084_(rand);

        int h = (int) Math.ceil(horizontal);
        int v = (int) Math.ceil(vertical);
        boolean carved = false;
        for (BlockPos pos : BlockPos.m_121940_(centre.m_7918_(-h, -v, -h), centre.m_7918_(h, v, h))) {
            double x = (pos.m_123341_() - centre.m_123341_()) / horizontal;
            double y = (pos.m_123342_() - centre.m_123342_()) / vertical;
            double z = (pos.m_123343_() - centre.m_123343_()) / horizontal;
            if (y <= floor || x * x + y * y + z * z >= 1) continue;
            // carveBlock leaves anything outside the replaceable set in place.
            if (carveBlock(world, config, pos)) carved = true;
        }
        return carved;
    }

    /**
     * The five common carver values (probability, y, y scale, lava level, replaceable blocks), then
     * the horizontal and vertical radius multipliers and the floor level.
     */
    public static class Configuration extends CarverConfiguration {
        public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(builder -> builder.group(
                Codec.floatRange(0, 1).fieldOf("probability").forGetter(config -> config.probability),
                HeightProvider.CODEC.fieldOf("y").forGetter(config -> config.y),
                FloatProvider.f_146502_.fieldOf("yScale").forGetter(config -> config.yScale),
                VerticalAnchor.CODEC.fieldOf("lava_level").forGetter(config -> config.lavaLevel),
                HolderSet.codec(Registries.BLOCK).fieldOf("replaceable").forGetter(config -> config.replaceable),
                FloatProvider.f_146502_.fieldOf("horizontal_radius_multiplier").forGetter(config -> config.horizontalRadiusMultiplier),
                FloatProvider.f_146502_.fieldOf("vertical_radius_multiplier").forGetter(config -> config.verticalRadiusMultiplier),
                FloatProvider.f_146502_.fieldOf("floor_level").forGetter(config -> config.floorLevel)
        ).apply(builder, Configuration::new));

        public final FloatProvider horizontalRadiusMultiplier;
        public final FloatProvider verticalRadiusMultiplier;
        public final FloatProvider floorLevel;

        public Configuration(float probability, HeightProvider y, FloatProvider yScale, VerticalAnchor lavaLevel, HolderSet<Block> replaceable,
                             FloatProvider horizontalRadiusMultiplier, FloatProvider verticalRadiusMultiplier, FloatProvider floorLevel) {
            super(probability, y, yScale, lavaLevel, replaceable);
            this.horizontalRadiusMultiplier = horizontalRadiusMultiplier;
            this.verticalRadiusMultiplier = verticalRadiusMultiplier;
            this.floorLevel = floorLevel;
        }
    }
}
