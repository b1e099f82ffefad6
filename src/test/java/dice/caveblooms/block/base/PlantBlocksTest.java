/*
 * Checks ceiling-hanging and floor-standing plant blocks from BloomBlocks against a fresh
 * ServerLevel per test. For each block it checks whether a state can stay at POS, what placement
 * returns, and whether a cell turns to air after the block under or over it is replaced.
 * ExampleHost.load runs once for the class before any level is built. Each test then sets cells
 * around POS and reads them back. The place helper builds a BlockPlaceContext from a clicked cell,
 * the clicked face and a facing, the same path an item use takes.
 */
package dice.caveblooms.block.base;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.example.ExampleHost;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// J9 ceiling plants and J10 floor plants on the stand-in level.
class PlantBlocksTest {
    static final BlockPos POS = new BlockPos(0, 5, 0);
    /**
     * WEST is the cell one step west of POS, used as a side support in the floor tests.
     */
    static final BlockPos WEST = POS.m_121945_(Direction.WEST);
    static final BlockState STONE = Blocks.f_50069_.m_49966_();
    ServerLevel level;

    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.CLIENT);
    }

    @BeforeEach
    void level() {
        level = new ServerLevel();
    }

    /**
     * No player is passed, so the result depends only on the level, the block's own item, the
     * clicked cell, the face and the facing. It may be null where the block cannot go.
     */
    BlockState place(Block block, BlockPos clicked, Direction face, Direction facing) {
        return block.m_5573_(new BlockPlaceContext(new UseOnContext(level, null, new ItemStack(block), clicked, face, facing)));
    }

    @Test
    void caveRootHangsUnderStoneAndFallsWithIt() {
        BlockState root = BloomBlocks.CAVE_ROOT.get().m_49966_();
        level.m_7731_(POS.m_7494_(), STONE, 3);
        assertTrue(root.m_60710_(level, POS));
        level.m_7731_(POS, root, 3);
        // Only the support above changes here, so the root at POS must clear as a knock-on of that
        // change; the next line reads the result.
        level.m_7731_(POS.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level.m_8055_(POS).m_60795_());
    }

    @Test
    void ceilingNeedsSturdyBlockAboveAndNoWater() {
        BlockState root = BloomBlocks.CAVE_ROOT.get().m_49966_();
        assertFalse(root.m_60710_(level, POS));
        level.m_7731_(POS.m_7494_(), root, 3);
        assertFalse(root.m_60710_(level, POS), "a plant without collision holds nothing up");
        level.m_7731_(POS.m_7494_(), STONE, 3);
        // With stone back above, filling POS itself with f_49990_ still makes the check fail, so
        // the cell must also be free of what the test name calls water.
        level.m_7731_(POS, Blocks.f_49990_.m_49966_(), 3);
        assertFalse(root.m_60710_(level, POS));
    }

    @Test
    void hangBlocksChainFromTheirOwnKindOnly() {
        BlockState tassel = BloomBlocks.CAVE_TASSEL.get().m_49966_();
        level.m_7731_(POS.m_7494_(), STONE, 3);
        level.m_7731_(POS, tassel, 3);
        // The cell under a placed tassel accepts another tassel but not the dead variant, so a
        // chain only grows from the same block.
        assertTrue(tassel.m_60710_(level, POS.m_7495_()));
        assertFalse(BloomBlocks.DEAD_CAVE_TASSEL.get().m_49966_().m_60710_(level, POS.m_7495_()));
        level.m_7731_(POS.m_7495_(), tassel, 3);
        // Only the top link loses its support directly; the link below POS must clear in turn, as
        // a cascade.
        level.m_7731_(POS.m_7494_(), Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level.m_8055_(POS).m_60795_());
        assertTrue(level.m_8055_(POS.m_7495_()).m_60795_(), "the chain falls with its top");
    }

    @Test
    void shapesFollowTheXzOffset() {
        BlockState root = BloomBlocks.CAVE_ROOT.get().m_49966_();
        boolean shifted = false;
        // The four cells (0,0,0), (1,0,3), (2,0,6) and (3,0,9) give differing offsets. The box
        // must be the fixed 0.25..0.75 square, 0.125..1 high, shifted by each offset, e.g. an x
        // offset of 0.1 gives x 0.35..0.85. At least one offset must be nonzero so the check is
        // not vacuous.
        for (int x = 0; x < 4; x++) {
            BlockPos pos = new BlockPos(x, 0, 3 * x);
            Vec3 offset = root.m_60824_(level, pos);
            AABB box = root.m_60808_(level, pos).m_83215_();
            assertEquals(new AABB(0.25 + offset.f_82479_, 0.125, 0.25 + offset.f_82481_, 0.75 + offset.f_82479_, 1, 0.75 + offset.f_82481_), box);
            shifted |= offset.f_82479_ != 0 || offset.f_82481_ != 0;
        }
        assertTrue(shifted);
    }

    @Test
    void floorPlantPlacedFacesAwayFromTheClickedFace() {
        level.m_7731_(POS.m_7495_(), STONE, 3);
        level.m_7731_(WEST, STONE, 3);
        // Clicking the EAST face of the block at WEST puts the plant at POS, and it faces WEST,
        // opposite the clicked face, not the NORTH passed as the facing.
        BlockState state = place(BloomBlocks.BULBERRY.get(), WEST, Direction.EAST, Direction.NORTH);
        assertEquals(Direction.WEST, state.m_61143_(HorizontalDirectionalBlock.f_54117_));
    }

    @Test
    void placementOnTopUsesPlayerFacingAndGivesNullWhereThePlantCannotStay() {
        level.m_7731_(POS.m_7495_(), STONE, 3);
        // On a top-face click the facing argument, SOUTH, is what the state takes.
        BlockState state = place(BloomBlocks.SUNSHINE.get(), POS.m_7495_(), Direction.UP, Direction.SOUTH);
        assertEquals(Direction.SOUTH, state.m_61143_(HorizontalDirectionalBlock.f_54117_));
        // With the floor cleared and stone above POS, clicking that stone's bottom face gives
        // null.
        level.m_7731_(POS.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(POS.m_7494_(), STONE, 3);
        assertNull(place(BloomBlocks.SUNSHINE.get(), POS.m_7494_(), Direction.DOWN, Direction.SOUTH), "no floor under a ceiling click");
    }

    @Test
    void floorPlantNeedsFloorWithoutWaterAndOnlyTheFloorUpdateRemovesIt() {
        BlockState cactus = BloomBlocks.CAVE_CACTUS.get().m_49966_();
        assertFalse(cactus.m_60710_(level, POS));
        level.m_7731_(POS.m_7495_(), STONE, 3);
        level.m_7731_(WEST, STONE, 3);
        level.m_7731_(POS, cactus, 3);
        // Clearing the side block at WEST leaves the cactus as it was; only losing the block below
        // clears it.
        level.m_7731_(WEST, Blocks.f_50016_.m_49966_(), 3);
        assertSame(cactus, level.m_8055_(POS));
        level.m_7731_(POS.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
        assertTrue(level.m_8055_(POS).m_60795_());
        level.m_7731_(POS.m_7495_(), STONE, 3);
        // With the floor back, filling POS with f_49990_ is enough to make the cactus unable to
        // stay.
        level.m_7731_(POS, Blocks.f_49990_.m_49966_(), 3);
        assertFalse(cactus.m_60710_(level, POS));
    }
}
