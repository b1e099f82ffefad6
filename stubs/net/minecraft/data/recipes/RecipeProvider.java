// Stand-in for Minecraft's RecipeProvider: writes each recipe that buildRecipes gives under data/<ns>/recipes.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput.PathProvider paths;

    public RecipeProvider(PackOutput output) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipes");
    }

    protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // Writes only the recipe, where Minecraft's RecipeProvider also writes its advancement and
        // rejects a duplicate id.
        m_245200_(recipe -> output.writeJson(paths.json(recipe.getId()), recipe.serializeRecipe()));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Recipes";
    }
}
