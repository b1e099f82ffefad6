// Stand-in for Minecraft's Items: the vanilla items the mod names, registered as minecraft:<name>.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Item f_42589_ = register("potion");
    public static final Item f_42736_ = register("splash_potion");
    public static final Item f_42739_ = register("lingering_potion");

    private static Item register(String name) {
        return BuiltInRegistries.f_257033_.register(new ResourceLocation("minecraft", name), new Item(new Item.Properties().m_41487_(1)));
    }
}
