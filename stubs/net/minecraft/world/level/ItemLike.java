// Stand-in for Minecraft's ItemLike, a plain version that lets the mod's code run.
package net.minecraft.world.level;

public interface ItemLike {
    net.minecraft.world.item.Item m_5456_();
}
