// Stand-in for Minecraft's FinishedRecipe: a recipe ready to be written as JSON under its id.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public interface FinishedRecipe {
    JsonObject serializeRecipe();

    ResourceLocation getId();
}
