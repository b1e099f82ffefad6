// Stand-in for Minecraft's Camera, a plain version that lets the mod's code run.
package net.minecraft.client;

import net.minecraft.world.phys.Vec3;

public class Camera {
    private Vec3 position = new Vec3(0, 0, 0);

    public Vec3 m_90583_() {
        return position;
    }

    public void m_90584_(double x, double y, double z) {
        position = new Vec3(x, y, z);
    }
}
