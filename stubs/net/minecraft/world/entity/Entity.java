// Stand-in for Minecraft's Entity: something in the world with a bounding box, keeping the damage it takes.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.phys.AABB;

public class Entity {
    private AABB box = new AABB(-0.3, 0, -0.3, 0.3, 1.8, 0.3);
    private final List<Hurt> hurts = new ArrayList<>();

    public record Hurt(DamageSource source, float amount) {
    }

    public AABB m_20191_() {
        return box;
    }

    // Puts the feet of a 0.6 x 1.8 box at x, y, z.
    public void m_6034_(double x, double y, double z) {
        this.box = new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    public boolean m_6469_(DamageSource source, float amount) {
        return hurts.add(new Hurt(source, amount));
    }

    public List<Hurt> getHurts() {
        return List.copyOf(hurts);
    }
}
