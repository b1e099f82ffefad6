/*
 * Carves one big room where the carver starts: an ellipsoid around a point of the start chunk,
 * whose radii come from the configuration's multipliers, cut flat at the floor level. Only the
 * part inside the start chunk is carved, and only blocks in the configuration's replaceable set;
 * cells at or under the lava level fill with lava, the rest with cave air. Carved cells are marked
 * in the carving mask; cells already marked are skipped.
 */
package dice.caveblooms.world.carvers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.RandomSource;
import net.minecraft.util.valueproviders.FloatProvider;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.CarvingMask;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.levelgen.Aquifer;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.carver.CarverConfiguration;
import net.minecraft.world.level.levelgen.carver.CarvingContext;
import net.minecraft.world.level.levelgen.carver.WorldCarver;
import net.minecraft.world.level.levelgen.heightproviders.HeightProvider;

public class BigRoomCarver extends WorldCarver<BigRoomCarver.Configuration> {
    public BigRoomCarver(Codec<Configuration> codec) {
        super(codec);
    }

    @Override
    public boolean m_212868_(Configuration config, RandomSource rand) {
        return rand.m_188501_() <= config.f_67859_;
    }

    @Override
    public boolean m_213788_(CarvingContext context, Configuration config, ChunkAccess chunk, Function<BlockPos, Holder<Biome>> biomeAccessor,
                             RandomSource rand, Aquifer aquifer, ChunkPos chunkPos, CarvingMask mask) {
        int minX = chunkPos.m_45604_(), minZ = chunkPos.m_45605_();
        int cx = minX + rand.m_188503_(16), cy = config.f_158980_.m_213859_(rand, context), cz = minZ + rand.m_188503_(16);

        // One size draw in [1, 2) scales both radii, so rooms of one configuration differ in size
        // but keep their proportions; y scale stretches the vertical radius on top of its own
        // multiplier.
        float size = 1.0F + rand.m_188501_();
        double horizontal = size * config.horizontalRadiusMultiplier.m_214084_(rand);
        double vertical = size * config.verticalRadiusMultiplier.m_214084_(rand) * config.f_158981_.m_214084_(rand);
        // The floor is a height relative to the vertical radius (-1 bottom, 0 centre, 1 top); cells
        // at or below it are kept, which gives the room its flat floor.
        float floor = config.floorLevel.m_214084_(rand);
        int lavaLevel = config.f_158982_.m_225005_(context);

        int h = (int) Math.ceil(horizontal);
        int v = (int) Math.ceil(vertical);
        // The box is clipped to this chunk's column and to the generation height.
        BlockPos from = new BlockPos(Math.max(cx - h, minX), Math.max(cy - v, chunk.m_141937_()), Math.max(cz - h, minZ));
        BlockPos to = new BlockPos(Math.min(cx + h, minX + 15), Math.min(cy + v, context.m_142201_() + context.m_142208_() - 1), Math.min(cz + h, minZ + 15));
        boolean carved = false;
        for (BlockPos pos : BlockPos.m_121940_(from, to)) {
            double x = (pos.m_123341_() - cx) / horizontal;
            double y = (pos.m_123342_() - cy) / vertical;
            double z = (pos.m_123343_() - cz) / horizontal;
            if (y <= floor || x * x + y * y + z * z >= 1) continue;
            int localX = pos.m_123341_() - minX, localZ = pos.m_123343_() - minZ;
            if (mask.m_187585_(localX, pos.m_123342_(), localZ)) continue;
            // Anything outside the replaceable set stays in place.
            if (!config.f_224830_.m_203333_(chunk.m_8055_(pos).m_60734_().m_204297_())) continue;
            chunk.m_6978_(pos, (pos.m_123342_() <= lavaLevel ? Blocks.f_49991_ : Blocks.f_50627_).m_49966_(), false);
            mask.m_187582_(localX, pos.m_123342_(), localZ);
            carved = true;
        }
        return carved;
    }

    /**
     * The five common carver values (probability, y, y scale, lava level, replaceable blocks), then
     * the horizontal and vertical radius multipliers and the floor level.
     */
    public static class Configuration extends CarverConfiguration {
        public static final Codec<Configuration> CODEC = RecordCodecBuilder.create(builder -> builder.group(
                Codec.floatRange(0, 1).fieldOf("probability").forGetter(config -> config.f_67859_),
                HeightProvider.f_161970_.fieldOf("y").forGetter(config -> config.f_158980_),
                FloatProvider.f_146502_.fieldOf("yScale").forGetter(config -> config.f_158981_),
                VerticalAnchor.f_158914_.fieldOf("lava_level").forGetter(config -> config.f_158982_),
                RegistryCodecs.m_206277_(Registries.f_256747_).fieldOf("replaceable").forGetter(config -> config.f_224830_),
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
