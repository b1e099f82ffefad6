// Stand-in for Minecraft's MultifaceSpreader: what spreads a multiface block's faces.
package net.minecraft.world.level.block;

public class MultifaceSpreader {
    private final MultifaceBlock block;

    public MultifaceSpreader(MultifaceBlock block) {
        this.block = block;
    }
}
