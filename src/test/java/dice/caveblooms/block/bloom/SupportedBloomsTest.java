/*
 * Checks blocks that hang on a side, stand on a floor or float, against a fresh ServerLevel per
 * test. It covers which neighbours let a state stay at POS and the shape box for each attach face
 * and facing. It also covers what placement returns from a clicked face and how wall carpets merge
 * faces. The helpers share that one level: survivesOn overwrites the cell below POS on each call,
 * and place reads whatever cells the test set first. Most supports sit at NORTH or below POS.
 */
package dice.caveblooms.block.bloom;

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
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// J10 lily pad, J11 wall-attached blocks, J12 night bell, J13 wall carpets, J14 bottom-support blocks.
class SupportedBloomsTest {
    static final BlockPos POS = new BlockPos(0, 5, 0);
    /**
     * The cell north of POS, used as the wall support.
     */
    static final BlockPos NORTH = POS.m_121945_(Direction.NORTH);
    static final BlockState STONE = Blocks.f_50069_.m_49966_();
    static final BlockState AIR = Blocks.f_50016_.m_49966_();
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
     * Unlike the plant-test helper, the item is passed in, so a context can carry a different item
     * from the block whose placement is asked for.
     */
    BlockState place(Block block, ItemStack item, BlockPos clicked, Direction face, Direction facing) {
        return block.m_5573_(new BlockPlaceContext(new UseOnContext(level, null, item, clicked, face, facing)));
    }

    /**
     * Each call overwrites the previous support, so several checks can be chained in one
     * expression without clearing in between.
     */
    boolean survivesOn(BlockState state, Block below) {
        level.m_7731_(POS.m_7495_(), below.m_49966_(), 16);
        return state.m_60710_(level, POS);
    }

    /**
     * The facing points away from the support, e.g. NORTH for a support to the south.
     */
    static BlockState wall(Block block, Direction facing) {
        return block.m_49966_().m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.WALL).m_61124_(HorizontalDirectionalBlock.f_54117_, facing);
    }

    @Test
    void lilyPadStaysOnlyOnWaterLavaIceOrMagma() {
        BlockState lily = BloomBlocks.INFECTED_LILY_PAD.get().m_49966_();
        // Four supports pass and two fail; the block's toString is the failure message, so a
        // failing one is named.
        for (Block below : new Block[]{Blocks.f_49990_, Blocks.f_49991_, Blocks.f_50126_, Blocks.f_50450_}) assertTrue(survivesOn(lily, below), below.toString());
        for (Block below : new Block[]{Blocks.f_50069_, Blocks.f_50016_}) assertFalse(survivesOn(lily, below), below.toString());
    }

    @Test
    void wallAttachedShapeSitsAgainstItsSupport() {
        for (Block bloom : new Block[]{BloomBlocks.SPORES_BLOOM.get(), BloomBlocks.FIRE_BLOOM.get()}) {
            BlockState floor = bloom.m_49966_().m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.FLOOR);
            // On the floor the bloom is a 0.375-high slab. On a wall it has the same 0.375 depth
            // laid against the support: z 0.625..1 when facing NORTH, x 0..0.375 when facing EAST.
            assertEquals(new AABB(0, 0, 0, 1, 0.375, 1), floor.m_60808_(level, POS).m_83215_());
            assertEquals(new AABB(0, 0, 0.625, 1, 1, 1), wall(bloom, Direction.NORTH).m_60808_(level, POS).m_83215_(), "against the support to the south");
            assertEquals(new AABB(0, 0, 0, 0.375, 1, 1), wall(bloom, Direction.EAST).m_60808_(level, POS).m_83215_());
        }
    }

    @Test
    void wallAttachedPlacementSitsOnTheClickedWallOrGivesNull() {
        level.m_7731_(NORTH, STONE, 3);
        Block bloom = BloomBlocks.SPORES_BLOOM.get();
        // Clicking the south face of the block at NORTH puts the bloom at POS on that wall, facing
        // SOUTH, whatever the EAST facing argument.
        assertEquals(wall(bloom, Direction.SOUTH), place(bloom, new ItemStack(bloom), NORTH, Direction.SOUTH, Direction.EAST));
        assertNull(place(bloom, new ItemStack(bloom), POS.m_7494_(), Direction.UP, Direction.EAST), "nothing to sit on");
    }

    @Test
    void elementBloomsStayOnlyAgainstTheirElement() {
        BlockState fire = BloomBlocks.FIRE_BLOOM.get().m_49966_().m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.FLOOR);
        BlockState ice = BloomBlocks.ICE_BLOOM.get().m_49966_().m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.FLOOR);
        BlockState violet = BloomBlocks.VIOLET_BLOOM.get().m_49966_().m_61124_(FaceAttachedHorizontalDirectionalBlock.f_53179_, AttachFace.FLOOR);
        // Each element bloom is tried on the blocks it accepts and on stone plus another element's
        // block; survivesOn replaces the support before every check, so the checks do not
        // interfere.
        assertTrue(survivesOn(fire, Blocks.f_49991_) && survivesOn(fire, Blocks.f_50450_));
        assertFalse(survivesOn(fire, Blocks.f_50069_) || survivesOn(fire, Blocks.f_49990_));
        assertTrue(survivesOn(ice, Blocks.f_49990_) && survivesOn(ice, Blocks.f_50126_) && survivesOn(ice, Blocks.f_50354_));
        assertFalse(survivesOn(ice, Blocks.f_50069_) || survivesOn(ice, Blocks.f_49991_));
        assertTrue(survivesOn(violet, Blocks.f_152490_));
        assertFalse(survivesOn(violet, Blocks.f_49990_) || survivesOn(violet, Blocks.f_50069_));
    }

    @Test
    void elementBloomGoesWhenItsElementIsReplaced() {
        level.m_7731_(NORTH, Blocks.f_50450_.m_49966_(), 3);
        level.m_7731_(POS, wall(BloomBlocks.FIRE_BLOOM.get(), Direction.SOUTH), 3);
        // Swapping the f_50450_ at NORTH for stone must clear the fire bloom, since stone is not
        // its element.
        level.m_7731_(NORTH, STONE, 3);
        assertTrue(level.m_8055_(POS).m_60795_());
    }

    @Test
    void nightBellFacesItsSupportAndBreaksWhenItGoes() {
        Block bell = BloomBlocks.NIGHT_BELL.get();
        level.m_7731_(NORTH, STONE, 3);
        // Unlike the wall bloom, the bell placed on the south face of NORTH faces NORTH, toward
        // its support. Its narrow 0.375..0.625 box hangs from z 0 to 0.375 against that side.
        BlockState state = place(bell, new ItemStack(bell), NORTH, Direction.SOUTH, Direction.EAST);
        assertEquals(Direction.NORTH, state.m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertEquals(new AABB(0.375, 0.125, 0, 0.625, 0.875, 0.375), state.m_60808_(level, POS).m_83215_());
        level.m_7731_(POS, state, 3);
        level.m_7731_(POS.m_7495_(), STONE, 3);
        assertSame(state, level.m_8055_(POS), "an update from another side leaves it");
        // Removing the NORTH support is what clears it.
        level.m_7731_(NORTH, AIR, 3);
        assertTrue(level.m_8055_(POS).m_60795_());
    }

    @Test
    void nightBellOnATopFaceTakesThePlayerFacingAndNeedsADryCell() {
        Block bell = BloomBlocks.NIGHT_BELL.get();
        level.m_7731_(POS.m_7495_(), STONE, 3);
        level.m_7731_(POS.m_121945_(Direction.EAST), STONE, 3);
        // On a top face the facing argument decides. EAST works with stone east of POS, while
        // WEST, with no block there, gives null.
        BlockState state = place(bell, new ItemStack(bell), POS.m_7495_(), Direction.UP, Direction.EAST);
        assertEquals(Direction.EAST, state.m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertNull(place(bell, new ItemStack(bell), POS.m_7495_(), Direction.UP, Direction.WEST));
        // Filling POS with f_49990_ makes the east-facing bell unable to stay.
        level.m_7731_(POS, Blocks.f_49990_.m_49966_(), 3);
        assertFalse(state.m_60710_(level, POS));
    }

    @Test
    void wallCarpetAddsAFaceForItsOwnItemAndGivesWayToOthers() {
        Block moss = BloomBlocks.MOSS.get();
        level.m_7731_(NORTH, STONE, 3);
        level.m_7731_(POS.m_7495_(), STONE, 3);
        // The state placed against the NORTH wall has f_61368_ set.
        BlockState north = place(moss, new ItemStack(moss), NORTH, Direction.SOUTH, Direction.EAST);
        assertTrue(north.m_61143_(BlockStateProperties.f_61368_));
        level.m_7731_(POS, north, 3);
        // A second use of the same item, clicking the top of the block below POS, may replace the
        // carpet, and the result keeps f_61368_ and adds f_61367_.
        BlockPlaceContext sameItem = new BlockPlaceContext(new UseOnContext(level, null, new ItemStack(moss), POS.m_7495_(), Direction.UP, Direction.EAST));
        assertTrue(north.m_60629_(sameItem));
        BlockState both = moss.m_5573_(sameItem);
        assertTrue(both.m_61143_(BlockStateProperties.f_61368_) && both.m_61143_(BlockStateProperties.f_61367_));
        BlockState full = north;
        // Setting every direction's entry from PipeBlock's map leaves no face to add, so the same
        // item may no longer replace it while a different item, SPORES, still may.
        for (Direction d : Direction.values()) full = full.m_61124_(PipeBlock.f_55154_.get(d), true);
        assertFalse(full.m_60629_(sameItem), "no face left to add");
        assertTrue(full.m_60629_(new BlockPlaceContext(new UseOnContext(level, null, new ItemStack(BloomBlocks.SPORES.get()), POS.m_7495_(), Direction.UP, Direction.EAST))));
    }

    @Test
    void wallCarpetsKeepOneSpreaderEachAndPassLight() {
        WallCarpetBlock moss = (WallCarpetBlock) BloomBlocks.MOSS.get();
        // Repeated calls return the same instance, and another carpet block returns a different
        // one, so each block keeps its own.
        assertSame(moss.m_213612_(), moss.m_213612_());
        assertNotSame(moss.m_213612_(), ((WallCarpetBlock) BloomBlocks.THORN_VINE.get()).m_213612_());
        assertTrue(moss.m_49966_().m_60631_(level, POS));
    }

    @Test
    void bottomSupportBlocksStandOnTheBlockBelowAndGoWithIt() {
        BlockState flower = BloomBlocks.PEACEFUL_SOUL_FLOWER.get().m_49966_();
        assertFalse(flower.m_60710_(level, POS));
        level.m_7731_(POS.m_7495_(), STONE, 3);
        level.m_7731_(POS, flower, 3);
        // A block above leaves the flower alone; only clearing the one below removes it.
        level.m_7731_(POS.m_7494_(), STONE, 3);
        assertSame(flower, level.m_8055_(POS));
        level.m_7731_(POS.m_7495_(), AIR, 3);
        assertTrue(level.m_8055_(POS).m_60795_());
    }

    @Test
    void bottomSupportShapeIsCentredAndFollowsTheOffset() {
        BlockState flower = BloomBlocks.WARNING_SOUL_FLOWER.get().m_49966_();
        BlockState ore = BloomBlocks.TRIDYMITE.get().m_49966_();
        // Both boxes are shifted by the flower's offset at POS, so the ore check relies on the two
        // blocks getting the same offset there. The flower spans 0.1875..0.8125 and is 0.8125
        // high; the ore spans 0.375..0.625 and is 0.5 high.
        Vec3 o = flower.m_60824_(level, POS);
        assertEquals(new AABB(0.1875 + o.f_82479_, 0, 0.1875 + o.f_82481_, 0.8125 + o.f_82479_, 0.8125, 0.8125 + o.f_82481_), flower.m_60808_(level, POS).m_83215_());
        assertEquals(new AABB(0.375 + o.f_82479_, 0, 0.375 + o.f_82481_, 0.625 + o.f_82479_, 0.5, 0.625 + o.f_82481_), ore.m_60808_(level, POS).m_83215_());
    }
}
