// Stand-in for Minecraft's Explosion: a blast removing the blocks in its radius that resist less than its power.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Explosion {
    private final Level level;
    private final Vec3 position;
    private final float radius;

    public Explosion(Level level, double x, double y, double z, float radius) {
        this.level = level;
        this.position = new Vec3(x, y, z);
        this.radius = radius;
    }

    public Vec3 getPosition() {
        return position;
    }

    public float getRadius() {
        return radius;
    }

    // Each block in reach (not air, not fluid, resisting less than the power) goes through its onBlockExploded; it
    // is read afresh, as an earlier one may have set off another blast.
    void explode() {
        int r = (int) Math.ceil(radius);
        BlockPos centre = new BlockPos((int) Math.floor(position.f_82479_), (int) Math.floor(position.f_82480_), (int) Math.floor(position.f_82481_));
        for (BlockPos pos : BlockPos.m_121940_(centre.m_7918_(-r, -r, -r), centre.m_7918_(r, r, r))) {
            double dx = pos.m_123341_() + 0.5 - position.f_82479_, dy = pos.m_123342_() + 0.5 - position.f_82480_, dz = pos.m_123343_() + 0.5 - position.f_82481_;
            if (dx * dx + dy * dy + dz * dz > radius * radius) continue;
            BlockState state = level.m_8055_(pos);
            if (!state.m_60795_() && state.m_60819_().m_76178_() && state.m_60734_().m_7325_() < radius) state.onBlockExploded(level, pos, this);
        }
    }
}
