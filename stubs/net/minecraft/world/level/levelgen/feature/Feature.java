// Stand-in for Minecraft's Feature, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature;

import java.util.ArrayList;
import java.util.List;
import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.DoublePlantBlock;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.MultifaceGrowthConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {
    public static final Feature<OreConfiguration> f_65731_ = register("ore", new Ore());
    public static final Feature<SimpleBlockConfiguration> f_65741_ = register("simple_block", new SimpleBlock());
    public static final Feature<MultifaceGrowthConfiguration> f_225026_ = register("multiface_growth", new MultifaceGrowth());
    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    private static <F extends Feature<?>> F register(String name, F feature) {
        Registry.of(Registries.FEATURE).register(new ResourceLocation("minecraft", name), feature);
        return feature;
    }

    public Codec<FC> codec() {
        return codec;
    }

    public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

    public boolean m_225028_(FC config, WorldGenLevel level, RandomSource random, BlockPos origin) {
        return level.m_180807_(origin) && m_142674_(new FeaturePlaceContext<>(level, random, origin, config));
    }

    protected void m_159739_(WorldGenLevel level, BlockPos pos) {
        // The game re-shapes the blocks above once the chunk is done; the stand-in has no such pass.
    }

    static class SimpleBlock extends Feature<SimpleBlockConfiguration> {
        SimpleBlock() {
            super(SimpleBlockConfiguration.f_68068_);
        }

        public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
            WorldGenLevel level = context.m_159774_();
            BlockPos pos = context.m_159777_();
            BlockState state = context.m_159778_().f_68069_().m_213972_(context.m_225041_(), pos);
            if (!state.m_60710_(level, pos)) {
                return false;
            }
            if (state.m_60734_() instanceof DoublePlantBlock) {
                if (!level.m_46859_(pos.m_7494_())) {
                    return false;
                }
                DoublePlantBlock.m_153173_(level, state, pos, 2);
            } else {
                level.m_7731_(pos, state, 2);
            }
            return true;
        }
    }

    static class Ore extends Feature<OreConfiguration> {
        Ore() {
            super(OreConfiguration.CODEC);
        }

        public boolean m_142674_(FeaturePlaceContext<OreConfiguration> context) {
            OreConfiguration config = context.m_159778_();
            RandomSource random = context.m_225041_();
            int reach = (int) Math.ceil(Math.cbrt(config.size) / 2);
            boolean placed = false;
            for (int i = 0; i < config.size; i++) {
                BlockPos pos = context.m_159777_().m_7918_(random.m_188503_(2 * reach + 1) - reach,
                        random.m_188503_(2 * reach + 1) - reach, random.m_188503_(2 * reach + 1) - reach);
                BlockState old = context.m_159774_().m_8055_(pos);
                if (context.m_159774_().m_180807_(pos) && config.target.test(old, random)
                        && old != config.state) {
                    placed |= context.m_159774_().m_7731_(pos, config.state, 2);
                }
            }
            return placed;
        }
    }

    static class MultifaceGrowth extends Feature<MultifaceGrowthConfiguration> {
        MultifaceGrowth() {
            super(MultifaceGrowthConfiguration.CODEC);
        }

        public boolean m_142674_(FeaturePlaceContext<MultifaceGrowthConfiguration> context) {
            MultifaceGrowthConfiguration config = context.m_159778_();
            List<BlockPos> candidates = new ArrayList<>(List.of(context.m_159777_()));
            for (Direction direction : Direction.Plane.HORIZONTAL.m_235694_(context.m_225041_())) {
                for (int i = 1; i <= config.searchRange; i++) {
                    candidates.add(context.m_159777_().m_5484_(direction, i));
                }
            }
            for (BlockPos pos : candidates) {
                if (place(context.m_159774_(), pos, config)) {
                    return true;
                }
            }
            return false;
        }

        private static boolean place(WorldGenLevel level, BlockPos pos, MultifaceGrowthConfiguration config) {
            if (!level.m_180807_(pos) || !level.m_8055_(pos).m_60795_()) {
                return false;
            }
            BlockState state = config.placeBlock.m_49966_();
            boolean set = false;
            for (Direction direction : Direction.values()) {
                boolean allowed = direction == Direction.UP ? config.canPlaceOnCeiling : direction == Direction.DOWN ? config.canPlaceOnFloor : config.canPlaceOnWall;
                BlockPos next = pos.m_121945_(direction);
                BlockState against = level.m_8055_(next);
                if (allowed && config.canBePlacedOn.m_203333_(against.m_60734_().m_204297_())
                        && against.m_60783_(level, next, direction.m_122424_())) {
                    state = state.m_61124_(PipeBlock.f_55154_.get(direction), true);
                    set = true;
                }
            }
            return set && level.m_7731_(pos, state, 2);
        }
    }
}
