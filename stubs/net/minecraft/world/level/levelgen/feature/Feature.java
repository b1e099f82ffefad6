// Stand-in for Minecraft's Feature, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import java.util.function.Predicate;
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
    public static final Feature<OreConfiguration> f_65731_ = register("ore", OreConfiguration.CODEC, Feature::ore);
    public static final Feature<SimpleBlockConfiguration> f_65741_ = register("simple_block", SimpleBlockConfiguration.f_68068_, Feature::simpleBlock);
    public static final Feature<MultifaceGrowthConfiguration> f_225026_ = register("multiface_growth", MultifaceGrowthConfiguration.CODEC, Feature::multiface);
    private final Codec<FC> codec;

    public Feature(Codec<FC> codec) {
        this.codec = codec;
    }

    private static <C extends FeatureConfiguration> Feature<C> register(String name, Codec<C> codec, Predicate<FeaturePlaceContext<C>> place) {
        Feature<C> feature = new Feature<>(codec) {
            public boolean m_142674_(FeaturePlaceContext<C> context) {
                return place.test(context);
            }
        };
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

    // The game re-shapes the blocks above once the chunk is done; the stand-in has no such pass.
    protected void m_159739_(WorldGenLevel level, BlockPos pos) {
    }

    private static boolean simpleBlock(FeaturePlaceContext<SimpleBlockConfiguration> context) {
        WorldGenLevel level = context.m_159774_();
        BlockPos pos = context.m_159777_();
        BlockState state = context.m_159778_().f_68069_().m_213972_(context.m_225041_(), pos);
        if (!state.m_60710_(level, pos)) return false;
        if (state.m_60734_() instanceof DoublePlantBlock) {
            if (!level.m_46859_(pos.m_7494_())) return false;
            DoublePlantBlock.m_153173_(level, state, pos, 2);
        } else {
            level.m_7731_(pos, state, 2);
        }
        return true;
    }

    // size tries in a cube around the origin; each target block hit turns to the ore.
    private static boolean ore(FeaturePlaceContext<OreConfiguration> context) {
        OreConfiguration config = context.m_159778_();
        RandomSource random = context.m_225041_();
        // The game's ore feature fills a blob stretched along a random segment and can skip blocks
        // exposed to air, while this stub makes size tries in a cube of side 2 * ceil(cbrt(size) /
        // 2) + 1; for example, size 9 gives reach 2 and side 5.
        int reach = (int) Math.ceil(Math.cbrt(config.size()) / 2), side = 2 * reach + 1;
        boolean placed = false;
        for (int i = 0; i < config.size(); i++) {
            BlockPos pos = context.m_159777_().m_7918_(random.m_188503_(side) - reach, random.m_188503_(side) - reach, random.m_188503_(side) - reach);
            if (config.target().test(context.m_159774_().m_8055_(pos), random)) placed |= context.m_159774_().m_7731_(pos, config.state(), 2);
        }
        return placed;
    }

    // The first air cell, from the origin out along the shuffled horizontals, that touches an allowed face.
    private static boolean multiface(FeaturePlaceContext<MultifaceGrowthConfiguration> context) {
        MultifaceGrowthConfiguration config = context.m_159778_();
        WorldGenLevel level = context.m_159774_();
        // The stub searches only horizontally, accepts only air and never reads chanceOfSpreading,
        // whereas the game's feature also grows into water and then spreads the placed growth with
        // that chance.
        for (Direction way : Direction.Plane.HORIZONTAL.m_235694_(context.m_225041_())) {
            for (int i = 0; i <= config.searchRange(); i++) {
                BlockPos pos = context.m_159777_().m_5484_(way, i);
                if (!level.m_180807_(pos) || !level.m_8055_(pos).m_60795_()) continue;
                BlockState state = config.placeBlock().m_49966_();
                for (Direction d : Direction.values()) {
                    boolean allowed = d == Direction.UP ? config.canPlaceOnCeiling() : d == Direction.DOWN ? config.canPlaceOnFloor() : config.canPlaceOnWall();
                    BlockState against = level.m_8055_(pos.m_121945_(d));
                    if (allowed && config.canBePlacedOn().m_203333_(against.m_60734_().m_204297_()) && against.m_60783_(level, pos.m_121945_(d), d.m_122424_())) {
                        state = state.m_61124_(PipeBlock.f_55154_.get(d), true);
                    }
                }
                if (state != config.placeBlock().m_49966_()) return level.m_7731_(pos, state, 2);
            }
        }
        return false;
    }
}
