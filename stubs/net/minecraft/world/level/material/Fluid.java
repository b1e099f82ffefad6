// Stand-in for Minecraft's Fluid: a kind of fluid, whose source state stands in the world as its block.
package net.minecraft.world.level.material;

import java.util.function.Supplier;
import net.minecraft.world.level.block.Block;

public class Fluid {
    private final FluidState source = new FluidState(this);
    final Supplier<Block> block;

    Fluid(Supplier<Block> block) {
        this.block = block;
    }

    public FluidState m_76145_() {
        return source;
    }
}
