// Stand-in for Minecraft's ParticleTypes: the vanilla types the mod names, registered under minecraft:.
package net.minecraft.core.particles;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Only these five types are registered here, under minecraft: ids; every other Minecraft particle
 * type is absent from the particle registry.
 */
public class ParticleTypes {
    public static final ParticleType<BlockParticleOption> f_123794_ = register("block",
            new ParticleType<BlockParticleOption>(false, BlockParticleOption.f_123621_) {
                public Codec<BlockParticleOption> m_7652_() {
                    return BlockParticleOption.m_123634_(this);
                }
            });
    public static final ParticleType<DustParticleOptions> f_123805_ = register("dust",
            new ParticleType<DustParticleOptions>(false, DustParticleOptions.f_123812_) {
                public Codec<DustParticleOptions> m_7652_() {
                    return DustParticleOptions.f_123811_;
                }
            });
    public static final SimpleParticleType f_123759_ = register("bubble", new SimpleParticleType(false));
    public static final SimpleParticleType f_123762_ = register("smoke", new SimpleParticleType(false));
    public static final SimpleParticleType f_123815_ = register("firework", new SimpleParticleType(false));

    private static <T extends ParticleType<?>> T register(String name, T type) {
        BuiltInRegistries.f_257034_.register(new ResourceLocation("minecraft", name), type);
        return type;
    }
}
