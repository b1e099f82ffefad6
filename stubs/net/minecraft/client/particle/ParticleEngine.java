// Stand-in for Minecraft's ParticleEngine: keeps a provider per particle type and makes particles with it.
package net.minecraft.client.particle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class ParticleEngine {
    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new LinkedHashMap<>();

    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = BuiltInRegistries.f_257034_.m_7981_(type);
        if (id == null) {
            throw new IllegalStateException("Particle type not registered: " + type);
        }
        // one sprite named after the type's id, as the mod's particle descriptions name it
        TextureAtlasSprite sprite = new TextureAtlasSprite(id, 0, 1, 0, 1);
        // Every particle of the type gets this one sprite whatever the random; Minecraft fills the
        // sprite set from the type's particle description when resources reload.
        providers.put(type, registration.m_107419_(random -> sprite));
    }

    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle makeParticle(T options, ClientLevel level, double x, double y, double z,
            double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
        return provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
    }

    public Map<ParticleType<?>, ParticleProvider<?>> getProviders() {
        return Collections.unmodifiableMap(providers);
    }

    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }
}
