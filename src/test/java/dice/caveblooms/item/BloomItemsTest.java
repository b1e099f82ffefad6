/*
 * Checks the item side of the bloom blocks after a client-side load: food and stacking values,
 * which block items place on water, the lily pad item used with and without water, and the test
 * item's first-use hook on both sides. item turns a registered block into its item. use builds a
 * UseOnContext at POS facing up, with no player and a fresh one-item stack, so each call is
 * independent of earlier ones.
 */
package dice.caveblooms.item;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.example.ExampleHost;
import java.util.List;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PlaceOnWaterBlockItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BloomItemsTest {
    /**
     * This is the fixed use target. The lily pad test puts water here and expects the plant one
     * block above it.
     */
    static final BlockPos POS = new BlockPos(0, 60, 0);

    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.CLIENT);
    }

    static Item item(RegistryObject<Block> block) {
        return block.get().m_5456_();
    }

    static InteractionResult use(Item item, Level level) {
        // No player is passed, so every result asserted below has to come about without one.
        return item.m_6225_(new UseOnContext(level, null, new ItemStack(item), POS, Direction.UP, Direction.NORTH));
    }

    @Test
    void itemPropertiesFollowTheirRegistration() {
        FoodProperties food = item(BloomBlocks.BULBERRY).m_41473_();
        // The bulberry's food properties must report 3 and 0.25F as their two values.
        assertEquals(3, food.m_38744_());
        assertEquals(0.25F, food.m_38745_());
        for (RegistryObject<Block> block : List.of(BloomBlocks.INFECTED_LILY_PAD, BloomBlocks.FIRE_BLOOM, BloomBlocks.ICE_BLOOM)) {
            assertInstanceOf(PlaceOnWaterBlockItem.class, item(block));
            assertTrue(item(block).m_41475_());
        }
        // Spores are neither of the two flags the water-placing items all have. Spores stack to
        // 64, while the test item stacks to 1.
        assertFalse(item(BloomBlocks.SPORES).m_41475_() || item(BloomBlocks.SPORES).m_41472_());
        assertEquals(64, item(BloomBlocks.SPORES).m_41459_());
        assertEquals(1, BloomItems.TEST_ITEM.get().m_41459_());
    }

    @Test
    void lilyPadItemPlacesOnWaterOnly() {
        ServerLevel level = new ServerLevel();
        Item lily = item(BloomBlocks.INFECTED_LILY_PAD);
        // Against the empty level the use passes. After water is set at POS with flag 3, the use
        // succeeds and the lily pad block lands in the position above POS.
        assertEquals(InteractionResult.PASS, use(lily, level));
        level.m_7731_(POS, Blocks.f_49990_.m_49966_(), 3);
        assertEquals(InteractionResult.SUCCESS, use(lily, level));
        assertSame(BloomBlocks.INFECTED_LILY_PAD.get(), level.m_8055_(POS.m_7494_()).m_60734_());
    }

    @Test
    void testItemUseFallsThroughOnBothSides() {
        // The same context is built on a ServerLevel and on a ClientLevel, so the PASS result must
        // not depend on the side.
        for (Level level : List.of(new ServerLevel(), new ClientLevel())) {
            UseOnContext context = new UseOnContext(level, null, new ItemStack(BloomItems.TEST_ITEM.get()), POS, Direction.UP, Direction.NORTH);
            assertEquals(InteractionResult.PASS, BloomItems.TEST_ITEM.get().onItemUseFirst(context.m_43722_(), context));
        }
    }
}
