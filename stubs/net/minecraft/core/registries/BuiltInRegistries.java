// Stand-in for Minecraft's BuiltInRegistries: the same Registry object per kind as Registry.of gives.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static final Registry<Block> f_256975_ = Registry.of(Registries.f_256747_);
    public static final Registry<Item> f_257033_ = Registry.of(Registries.ITEM);
    public static final Registry<ParticleType<?>> f_257034_ = Registry.of(Registries.PARTICLE_TYPE);
}
