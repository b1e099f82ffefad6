// Stand-in for Minecraft's AttachFace: the kind of face a block is attached to.
package net.minecraft.world.level.block.state.properties;

public enum AttachFace {
    FLOOR, WALL, CEILING
}
