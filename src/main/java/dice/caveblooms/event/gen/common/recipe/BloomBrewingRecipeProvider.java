/*
 * Registers potion brewing recipes with Forge's BrewingRecipeRegistry when bootstrap is called.
 * Each listed block becomes an ingredient that turns each of three item kinds into a stack of the
 * same item carrying the paired potion.
 */
package dice.caveblooms.event.gen.common.recipe;

import dice.caveblooms.block.BloomBlocks;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;

public class BloomBrewingRecipeProvider {
    public static void bootstrap() {
        // Six blocks times three item kinds gives eighteen recipes in all.
        addPotion(BloomBlocks.SWIFTY_DEAD_KELP.get(), Potions.f_43612_);
        addPotion(BloomBlocks.POISONESS_DEAD_KELP.get(), Potions.f_43584_);
        addPotion(BloomBlocks.INFECTED_DEAD_KELP.get(), Potions.f_43582_);
        addPotion(BloomBlocks.INFECTED_LILY_PAD.get(), Potions.f_43621_);
        addPotion(BloomBlocks.FIRE_BLOOM.get(), Potions.f_43610_);
        addPotion(BloomBlocks.INFECTED_GLOW_LICHEN.get(), Potions.f_43603_);
    }

    private static void addPotion(ItemLike item, Potion output) {
        addPotion(Items.f_42589_, Ingredient.m_43929_(item), output);
        addPotion(Items.f_42736_, Ingredient.m_43929_(item), output);
        addPotion(Items.f_42739_, Ingredient.m_43929_(item), output);
    }

    /**
     * The output is a new stack of the same item as the base, so a base of one kind always brews
     * into that same kind.
     */
    private static void addPotion(Item potion, Ingredient input, Potion output) {
        BrewingRecipeRegistry.addRecipe(
                Ingredient.m_43929_(potion),
                input,
                PotionUtils.m_43549_(new ItemStack(potion), output)
        );
    }
}
