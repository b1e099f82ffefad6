// Stand-in for Minecraft's FluidState: the fluid in a block, here always a source or nothing.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
    private final Fluid type;

    FluidState(Fluid type) {
        this.type = type;
    }

    public Fluid m_76152_() {
        return type;
    }

    public boolean m_76178_() {
        return type == Fluids.f_76191_;
    }

    public boolean m_205070_(TagKey<Fluid> tag) {
        return tag.contains(type);
    }

    public BlockState m_76188_() {
        return type.block.get().m_49966_();
    }
}
