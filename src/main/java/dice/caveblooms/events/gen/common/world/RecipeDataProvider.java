/*
 * Hooks a recipe provider into data generation whose override m_245200_ sends nothing to its
 * FinishedRecipe consumer, so it writes no recipes.
 */
package dice.caveblooms.events.gen.common.world;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;

public class RecipeDataProvider extends RecipeProvider {
    public RecipeDataProvider(PackOutput generatorIn) {
        super(generatorIn);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
    }
}
