/*
 * Checks the brewing recipes that exist after ExampleHost.load runs for the dedicated server side.
 * Each of six bloom blocks, added to each of three containers, must brew that same container
 * holding the block's potion, and nothing else may brew. brew wraps a container item and an
 * ingredient block as one-item stacks and asks BrewingRecipeRegistry.getOutput for the result.
 * Both tests therefore read only registry state, which the once-per-class @BeforeAll load must
 * have filled first.
 */
package dice.caveblooms.event.gen.common.recipe;

import static org.junit.jupiter.api.Assertions.*;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.example.ExampleHost;
import java.util.List;
import java.util.Map;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BloomBrewingRecipeProviderTest {
    /**
     * Every ingredient is checked against each of these three container items, so six ingredients
     * give the 18 recipes counted below.
     */
    static final List<Item> CONTAINERS = List.of(Items.f_42589_, Items.f_42736_, Items.f_42739_);

    @BeforeAll
    static void load() {
        ExampleHost.load(Dist.DEDICATED_SERVER);
    }

    static ItemStack brew(Item container, Block ingredient) {
        return BrewingRecipeRegistry.getOutput(new ItemStack(container), new ItemStack(ingredient));
    }

    @Test
    void commonSetupAddsOneRecipePerContainerAndIngredient() {
        Map<Block, Potion> expected = Map.of(
                BloomBlocks.SWIFTY_DEAD_KELP.get(), Potions.f_43612_, BloomBlocks.POISONESS_DEAD_KELP.get(), Potions.f_43584_,
                BloomBlocks.INFECTED_DEAD_KELP.get(), Potions.f_43582_, BloomBlocks.INFECTED_LILY_PAD.get(), Potions.f_43621_,
                BloomBlocks.FIRE_BLOOM.get(), Potions.f_43610_, BloomBlocks.INFECTED_GLOW_LICHEN.get(), Potions.f_43603_);
        // The count is checked before any lookup. 6 ingredients × 3 containers = 18, so an extra
        // or a missing registration fails here even if every lookup below succeeds.
        assertEquals(18, BrewingRecipeRegistry.getRecipes().size());
        expected.forEach((ingredient, potion) -> CONTAINERS.forEach(container -> {
            ItemStack out = brew(container, ingredient);
            // Compared by identity: the output must carry the very container item that went in,
            // and the potion mapped to this ingredient.
            assertSame(container, out.m_41720_());
            assertSame(potion, PotionUtils.m_43579_(out));
        }));
    }

    @Test
    void otherIngredientsAndInputsGiveNothing() {
        // MOSS is a bloom block with no recipe, so every container must give an empty stack.
        CONTAINERS.forEach(container -> assertTrue(brew(container, BloomBlocks.MOSS.get()).isEmpty()));
        // The roles are swapped here: MOSS's own item is used as the container, and even with a
        // real ingredient it must give nothing.
        assertTrue(brew(BloomBlocks.MOSS.get().m_5456_(), BloomBlocks.FIRE_BLOOM.get()).isEmpty());
    }
}
