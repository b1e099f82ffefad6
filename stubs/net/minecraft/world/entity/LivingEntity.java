// Stand-in for Minecraft's LivingEntity: an entity that keeps the effects added to it.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public class LivingEntity extends Entity {
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public boolean m_7292_(MobEffectInstance effect) {
        return effects.add(effect);
    }

    public Collection<MobEffectInstance> m_21220_() {
        return List.copyOf(effects);
    }
}
