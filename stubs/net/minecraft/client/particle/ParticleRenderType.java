// Stand-in for Minecraft's ParticleRenderType, the sheet a particle is drawn on.
package net.minecraft.client.particle;

public interface ParticleRenderType {
    ParticleRenderType f_107431_ = () -> "PARTICLE_SHEET_TRANSLUCENT";

    String name();
}
