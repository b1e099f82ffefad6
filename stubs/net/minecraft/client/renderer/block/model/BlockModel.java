// Stand-in for Minecraft's BlockModel; only its GuiLight, the light an item model is drawn with in a GUI.
package net.minecraft.client.renderer.block.model;

public class BlockModel {
    public enum GuiLight {
        FRONT
    }
}
