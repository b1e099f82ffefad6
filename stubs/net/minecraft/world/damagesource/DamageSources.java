// Stand-in for Minecraft's DamageSources: the makers of the damage sources the mod uses.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

public class DamageSources {
    public DamageSource m_269325_() {
        return new DamageSource("cactus");
    }

    public DamageSource m_269374_(Entity source) {
        return new DamageSource("thorns");
    }
}
