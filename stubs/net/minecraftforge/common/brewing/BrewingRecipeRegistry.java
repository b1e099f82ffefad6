// Stand-in for Forge's BrewingRecipeRegistry: keeps the brewing recipes and answers outputs.
package net.minecraftforge.common.brewing;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public class BrewingRecipeRegistry {
    public record Recipe(Ingredient input, Ingredient ingredient, ItemStack output) {
    }

    private static final List<Recipe> RECIPES = new ArrayList<>();

    public static boolean addRecipe(Ingredient input, Ingredient ingredient, ItemStack output) {
        return RECIPES.add(new Recipe(input, ingredient, output));
    }

    /**
     * Tries only the registered recipes. Forge also applies the vanilla potion mixes and returns
     * EMPTY for an empty ingredient, or for an input that is empty or has a count other than one.
     */
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        for (Recipe recipe : RECIPES) {
            if (recipe.input().test(input) && recipe.ingredient().test(ingredient)) return recipe.output().copy();
        }
        return ItemStack.EMPTY;
    }

    public static List<Recipe> getRecipes() {
        return List.copyOf(RECIPES);
    }
}
