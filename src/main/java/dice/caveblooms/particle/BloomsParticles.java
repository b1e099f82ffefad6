/*
 * Registers two particle types, "flashing_colour" and "butterfly", under the "caveblooms"
 * namespace. Each type is an anonymous ParticleType built with false and its option class's
 * DESERIALIZER. Each also overrides m_7652_ to return that class's CODEC, so the text reader, the
 * buffer reader and the codec all come from one option class.
 */
package dice.caveblooms.particle;

import com.mojang.serialization.Codec;

import dice.caveblooms.particle.butterfly.ButterflyOption;
import dice.caveblooms.particle.flashing_colour.FlashingColourOption;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BloomsParticles {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES
        = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "caveblooms");

    /**
     * The option classes' m_6012_ call get() on these objects, so each option maps back to the
     * type registered here.
     */
    public static final RegistryObject<ParticleType<FlashingColourOption>> FLASHING_COLOUR = PARTICLE_TYPES.register(
        "flashing_colour",
        () -> new ParticleType<FlashingColourOption>(
            false, FlashingColourOption.DESERIALIZER
        ) {
            @Override
            public Codec<FlashingColourOption> m_7652_() {
                return FlashingColourOption.CODEC;
            }
        }
    );
    public static final RegistryObject<ParticleType<ButterflyOption>> BUTTERFLY = PARTICLE_TYPES.register(
        "butterfly",
        () -> new ParticleType<ButterflyOption>(
            false, ButterflyOption.DESERIALIZER
        ) {
            @Override
            public Codec<ButterflyOption> m_7652_() {
                return ButterflyOption.CODEC;
            }
        }
    );
}
