// Stand-in for Minecraft's MultifaceSpreader: what spreads a multiface block's faces.
package net.minecraft.world.level.block;

public class MultifaceSpreader {
    public MultifaceSpreader(MultifaceBlock block) {
    }
}
