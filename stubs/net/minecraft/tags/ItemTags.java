// Stand-in for Minecraft's ItemTags; the stand-in puts no item in them.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
    public static final TagKey<Item> f_271138_ = TagKey.m_203882_(Registries.ITEM, new ResourceLocation("minecraft", "shovels"));
}
