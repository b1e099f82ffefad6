/*
 * Places each registered feature in small hand-built ServerLevel worlds. It checks where blocks
 * appear, and that a feature refuses and leaves the world as it was when its needs are missing.
 * place runs a placement's configured feature at the origin O with a seeded random, and pocket
 * builds an air cube of radius r inside a one-block stone shell. find lists positions within a
 * cube around O whose state passes a test, and assertSurvive requires at least one result, each
 * able to survive where it stands. Tests whose outcome depends on the random loop over several
 * seeds and assert on what they produced.
 */
package dice.caveblooms.world.features;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.example.ExampleHost;
import dice.caveblooms.world.BloomFeatures;
import dice.caveblooms.world.BloomPlacements;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// J18: each registered feature with the configuration BloomPlacements gives it, then the rules they rest on.
class BloomFeaturesTest {
    static final BlockPos O = new BlockPos(0, 0, 0);
    static final BlockState STONE = Blocks.f_50069_.m_49966_();

    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.DEDICATED_SERVER);
    }

    static void fill(ServerLevel level, int x1, int y1, int z1, int x2, int y2, int z2, BlockState state) {
        // Corners are offsets from O and the box is inclusive. Flags 18 are used for every set.
        for (BlockPos pos : BlockPos.m_121940_(O.m_7918_(x1, y1, z1), O.m_7918_(x2, y2, z2))) level.m_7731_(pos, state, 18);
    }

    // Stone around an air pocket reaching r from the origin.
    static ServerLevel pocket(int r) {
        ServerLevel level = new ServerLevel();
        // Stone goes in first over radius r + 1, then air over radius r, so only the outer shell
        // stays stone. For example, pocket(1) gives a 3×3×3 air cube inside a 5×5×5 stone cube.
        fill(level, -r - 1, -r - 1, -r - 1, r + 1, r + 1, r + 1, STONE);
        fill(level, -r, -r, -r, r, r, r, Blocks.f_50016_.m_49966_());
        return level;
    }

    static boolean place(BloomPlacements placement, Level level, long seed) {
        return placement.configuredFeature.place((ServerLevel) level, RandomSource.m_216335_(seed), O);
    }

    static List<BlockPos> find(Level level, int r, Predicate<BlockState> test) {
        List<BlockPos> found = new ArrayList<>();
        for (BlockPos pos : BlockPos.m_121940_(O.m_7918_(-r, -r, -r), O.m_7918_(r, r, r))) if (test.test(level.m_8055_(pos))) found.add(pos.m_7949_());
        return found;
    }

    static List<BlockPos> find(Level level, int r, Block block) {
        return find(level, r, s -> s.m_60713_(block));
    }

    static void assertSurvive(Level level, List<BlockPos> placed) {
        assertFalse(placed.isEmpty());
        // Each position is named in its failure message.
        placed.forEach(pos -> assertTrue(level.m_8055_(pos).m_60710_(level, pos), pos.toString()));
    }

    @Test
    void wallAttachedSporesSitOnSturdyFaces() {
        ServerLevel level = pocket(1);
        assertTrue(place(BloomPlacements.SPORES, level, 1));
        assertSurvive(level, find(level, 1, BloomBlocks.SPORES.get()));
        ServerLevel open = new ServerLevel();
        // In an empty level with no wall anywhere, the same seed places nothing and the feature
        // returns false.
        assertFalse(place(BloomPlacements.SPORES, open, 1));
        assertTrue(find(open, 5, BloomBlocks.SPORES.get()).isEmpty());
    }

    @Test
    void floorAttachedFireBloomNeedsLavaBelow() {
        ServerLevel level = new ServerLevel();
        // The only block set is the one below the origin, so the fire bloom must attach to the
        // floor at the origin.
        level.m_7731_(O.m_7495_(), Blocks.f_49991_.m_49966_(), 18);
        assertTrue(place(BloomPlacements.FIRE_BLOOM, level, 1));
        assertEquals(AttachFace.FLOOR, level.m_8055_(O).m_61143_(FaceAttachedHorizontalDirectionalBlock.f_53179_));
        level = new ServerLevel();
        level.m_7731_(O.m_7495_(), STONE, 18);
        // With stone below instead, placement is refused and the origin stays air.
        assertFalse(place(BloomPlacements.FIRE_BLOOM, level, 1));
        assertTrue(level.m_8055_(O).m_60795_());
    }

    // No placement uses the directional feature, so a block facing away from its support stands in.
    static class Knob extends Block {
        Knob() {
            super(BlockBehaviour.Properties.m_284310_());
        }

        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(DirectionalBlock.f_52588_);
        }

        /**
         * Survival looks at the neighbour opposite the facing and asks it about its side toward
         * the knob. With stone only below, that means only facing UP survives.
         */
        public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
            Direction facing = state.m_61143_(DirectionalBlock.f_52588_);
            return level.m_8055_(pos.m_121945_(facing.m_122424_())).m_60783_(level, pos.m_121945_(facing.m_122424_()), facing);
        }
    }

    @Test
    void directionalFacesAwayFromItsSupport() {
        Knob knob = new Knob();
        ConfiguredFeature<?, ?> feature = new ConfiguredFeature<>(BloomFeatures.DIRECTIONAL.get(), new SpreadFeatureConfiguration(knob));
        ServerLevel level = new ServerLevel();
        level.m_7731_(O.m_7495_(), STONE, 18);
        assertTrue(feature.place(level, RandomSource.m_216335_(1), O));
        // With only stone below, the feature must choose UP, the one facing whose support lies
        // below.
        assertEquals(Direction.UP, level.m_8055_(O).m_61143_(DirectionalBlock.f_52588_));
        // In an empty level nothing supports the knob, so placement is refused.
        assertFalse(feature.place(new ServerLevel(), RandomSource.m_216335_(1), O));
    }

    @Test
    void multiWallMossTakesEverySturdyFace() {
        ServerLevel level = pocket(1);
        assertTrue(place(BloomPlacements.MOSS, level, 1));
        List<BlockPos> moss = find(level, 1, BloomBlocks.MOSS.get());
        assertSurvive(level, moss);
        // In pocket(1) the origin touches no stone face, while every other cell of the 3×3×3 air
        // cube touches at least one.
        assertTrue(level.m_8055_(O).m_60795_(), "the centre touches no wall");
        // Every face flag set on a moss state must point at stone. A flag toward air or toward
        // other moss fails here.
        for (BlockPos pos : moss) for (Direction d : Direction.values())
            if (level.m_8055_(pos).m_61143_(PipeBlock.f_55154_.get(d))) assertEquals(STONE, level.m_8055_(pos.m_121945_(d)));
        assertFalse(place(BloomPlacements.MOSS, new ServerLevel(), 1));
    }

    @Test
    void horizontalFacingNightBellTurnsToItsWall() {
        ServerLevel level = new ServerLevel();
        // Stone is set only east of the origin, so east is the only wall the bell can turn to.
        level.m_7731_(O.m_121945_(Direction.EAST), STONE, 18);
        assertTrue(place(BloomPlacements.NIGHT_BELL, level, 1));
        assertEquals(Direction.EAST, level.m_8055_(O).m_61143_(HorizontalDirectionalBlock.f_54117_));
        ServerLevel open = new ServerLevel();
        assertFalse(place(BloomPlacements.NIGHT_BELL, open, 1));
        assertTrue(open.m_8055_(O).m_60795_());
    }

    @Test
    void ceilTasselsHangInColumnsFromTheCeiling() {
        ServerLevel level = new ServerLevel();
        // This is a 13×13 stone ceiling one layer above the origin.
        fill(level, -6, 1, -6, 6, 1, 6, STONE);
        assertTrue(place(BloomPlacements.CAVE_TASSEL, level, 1));
        List<BlockPos> tassels = find(level, 6, BloomBlocks.CAVE_TASSEL.get());
        assertSurvive(level, tassels);
        // Above each tassel is either stone or another tassel, so tassels form unbroken columns
        // hanging from the ceiling.
        tassels.forEach(pos -> assertTrue(Set.of(STONE.m_60734_(), BloomBlocks.CAVE_TASSEL.get()).contains(level.m_8055_(pos.m_7494_()).m_60734_())));
        assertFalse(place(BloomPlacements.CAVE_TASSEL, new ServerLevel(), 1));
    }

    @Test
    void lakeFillsLowerHalfAndAirsUpperHalfInsideStone() {
        ServerLevel level = new ServerLevel();
        // A 10×10×10 stone block running from (-1,-5,-1) to (8,4,8), with the origin near its low
        // x and z corner.
        fill(level, -1, -5, -1, 8, 4, 8, STONE);
        assertTrue(place(BloomPlacements.INFECTED_SPRING, level, 1));
        List<BlockPos> water = find(level, 8, s -> s.m_60713_(Blocks.f_49990_));
        List<BlockPos> air = find(level, 8, s -> s.m_60713_(Blocks.f_50627_));
        assertFalse(water.isEmpty() || air.isEmpty());
        // Water may lie only below y 0, and Blocks.f_50627_ only at y 0 and above. Each of the
        // latter needs a matching entry in level.ticks.
        water.forEach(pos -> assertTrue(pos.m_123342_() < 0));
        air.forEach(pos -> assertTrue(pos.m_123342_() >= 0 && level.ticks.contains(new Level.ScheduledTick(pos, Blocks.f_50627_, 0))));
        assertFalse(find(level, 8, BloomBlocks.INFECTED_DIRT.get()).isEmpty(), "floor lining");
        ServerLevel open = new ServerLevel();
        // In an empty level the lake is refused, and every position within 8 of the origin stays
        // air.
        assertFalse(place(BloomPlacements.INFECTED_SPRING, open, 1));
        assertTrue(find(open, 8, s -> !s.m_60795_()).isEmpty());
    }

    @Test
    void deepLakeNeedsSolidWallsUpToItsWaterLine() {
        ServerLevel level = new ServerLevel();
        // Stone fills only y -9 to -5 and rises nowhere near the origin's height, so the deep lake
        // must be refused and place no water.
        fill(level, -1, -9, -1, 16, -5, 16, STONE);
        assertFalse(place(BloomPlacements.FULLY_INFECTED_SPRING, level, 1));
        assertTrue(find(level, 16, s -> s.m_60713_(Blocks.f_49990_)).isEmpty());
    }

    @Test
    void sameSeedPlacesTheSameStates() {
        // Two identical pockets and the same seed 3 must give equal lists of all 125 states in
        // find order, so the result depends only on the world and the seed.
        ServerLevel first = pocket(2), second = pocket(2);
        assertTrue(place(BloomPlacements.SPORES, first, 3) && place(BloomPlacements.SPORES, second, 3));
        assertEquals(find(first, 2, s -> true).stream().map(first::m_8055_).toList(), find(second, 2, s -> true).stream().map(second::m_8055_).toList());
    }

    @Test
    void cupStandsOnItsBaseBlock() {
        ServerLevel level = new ServerLevel();
        // A 17×17 stone floor one block below the origin.
        fill(level, -8, -1, -8, 8, -1, 8, STONE);
        assertTrue(place(BloomPlacements.STONE_CUP, level, 1));
        assertEquals(STONE, level.m_8055_(O), "the centre column is always filled");
        ServerLevel dirt = new ServerLevel();
        // The same floor made of Blocks.f_50493_ is refused, and the origin stays air.
        fill(dirt, -8, -1, -8, 8, -1, 8, Blocks.f_50493_.m_49966_());
        assertFalse(place(BloomPlacements.STONE_CUP, dirt, 1));
        assertTrue(dirt.m_8055_(O).m_60795_());
    }

    @Test
    void corrodedHoleDigsAShaftWithTicksOverSolidGround() {
        boolean sawWater = false;
        for (long seed = 0; seed < 20; seed++) {
            ServerLevel level = new ServerLevel();
            // A 5×5 stone column, 8 deep, under the origin.
            fill(level, -2, -8, -2, 2, -1, 2, STONE);
            assertTrue(place(BloomPlacements.CORRODED_HOLE, level, seed));
            int depth = 0;
            // The loop walks down from below the origin until it meets stone, and depth counts the
            // dug cells. Each dug cell must be water or air and have its tick scheduled.
            for (BlockPos pos = O.m_7495_(); !level.m_8055_(pos).m_60713_(Blocks.f_50069_); pos = pos.m_7495_(), depth++) {
                boolean water = level.m_8055_(pos).m_60713_(Blocks.f_49990_);
                sawWater |= water;
                assertTrue(water || level.m_8055_(pos).m_60795_());
                // Water cells expect a ScheduledTick for the fluid with last value 0. Air cells
                // expect one for Blocks.f_50016_ with last value 3.
                assertTrue(level.ticks.contains(water ? new Level.ScheduledTick(pos, Fluids.f_76193_, 0) : new Level.ScheduledTick(pos, Blocks.f_50016_, 3)));
            }
            // Each of seeds 0..19 must dig to a depth of 2..5, and across all of them at least one
            // shaft must hold water.
            assertTrue(depth >= 2 && depth <= 5, "depth " + depth);
        }
        assertTrue(sawWater);
        ServerLevel water = new ServerLevel();
        water.m_7731_(O.m_7495_(), Blocks.f_49990_.m_49966_(), 18);
        // Placement is refused over water below the origin, and over an empty level.
        assertFalse(place(BloomPlacements.CORRODED_HOLE, water, 1));
        assertFalse(place(BloomPlacements.CORRODED_HOLE, new ServerLevel(), 1));
    }

    @Test
    void spreadRadiusBoundsPlacementAndChanceGatesEachCell() {
        // With last argument 1, spores must fill exactly the six cells two steps from O along each
        // direction, the face centres of the pocket(2) air cube. Other cells next to the wall,
        // such as edges, stay empty.
        ConfiguredFeature<?, ?> sure = new ConfiguredFeature<>(BloomFeatures.WALL_ATTACHED.get(), new SpreadFeatureConfiguration(BloomBlocks.SPORES.get(), 2, 0, 1));
        ServerLevel level = pocket(2);
        assertTrue(sure.place(level, RandomSource.m_216335_(1), O));
        assertEquals(Set.of(Direction.values()).stream().map(d -> O.m_5484_(d, 2)).collect(java.util.stream.Collectors.toSet()),
                Set.copyOf(find(level, 2, BloomBlocks.SPORES.get())));
        ConfiguredFeature<?, ?> never = new ConfiguredFeature<>(BloomFeatures.WALL_ATTACHED.get(), new SpreadFeatureConfiguration(BloomBlocks.SPORES.get(), 2, 0, 0));
        // With last argument 0 in the same kind of pocket, nothing is placed and place returns
        // false.
        assertFalse(never.place(pocket(2), RandomSource.m_216335_(1), O));
    }

    @Test
    void cupAbortsUntouchedWhenItsVolumeIsBlocked() {
        ServerLevel level = new ServerLevel();
        fill(level, -8, -1, -8, 8, -1, 8, STONE);
        // One stone block east of the origin sits inside the cup's volume.
        level.m_7731_(O.m_121945_(Direction.EAST), STONE, 18);
        // Non-air positions are listed before and after the attempt, and the refused placement
        // must leave them identical.
        List<BlockPos> before = find(level, 8, s -> !s.m_60795_());
        assertFalse(place(BloomPlacements.STONE_CUP, level, 1));
        assertEquals(before, find(level, 8, s -> !s.m_60795_()));
    }

    @Test
    void cupFountainsTurnTheRoofAboveToTickingWater() {
        int fountains = 0;
        for (long seed = 0; seed < 20; seed++) {
            ServerLevel level = new ServerLevel();
            fill(level, -8, -1, -8, 8, -1, 8, STONE);
            // A second stone plane at y 10 acts as the roof.
            fill(level, -8, 10, -8, 8, 10, 8, STONE);
            assertTrue(place(BloomPlacements.STONE_CUP, level, seed));
            for (BlockPos pos : find(level, 10, s -> s.m_60713_(Blocks.f_49990_))) {
                assertTrue(level.ticks.contains(new Level.ScheduledTick(pos, Fluids.f_76193_, 0)));
                // Water at y 10 means a roof block turned to water, and at least one must occur
                // across seeds 0..19. Every water cell, anywhere, also needs its fluid tick.
                if (pos.m_123342_() == 10) fountains++;
            }
        }
        assertTrue(fountains > 0);
    }
}
