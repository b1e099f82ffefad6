/*
 * Hooks in as a recipe data provider, but its only override, m_245200_, never passes anything to
 * the consumer, so no recipe is generated.
 */
package dice.caveblooms.event.gen.common.world;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;

public class RecipeDataProvider extends RecipeProvider {
    public RecipeDataProvider(PackOutput generatorIn) {
        super(generatorIn);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) { }
}
