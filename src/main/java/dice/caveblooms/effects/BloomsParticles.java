/*
 * Registers the mod's particle types under the "caveblooms" namespace through a Forge
 * DeferredRegister. Its one entry, "flashing_colour", is built from FlashingColourOption's
 * DESERIALIZER and returns its CODEC.
 */
package dice.caveblooms.effects;

import com.mojang.serialization.Codec;

import dice.caveblooms.effects.flashing_colour.FlashingColourOption;

import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BloomsParticles {
	/**
	 * FLASHING_COLOUR.get() works only after this register has been hooked to the mod event bus
	 * and registration has run.
	 */
	public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "caveblooms");
	
	public static final RegistryObject<ParticleType<FlashingColourOption>> FLASHING_COLOUR = PARTICLE_TYPES.register("flashing_colour", () -> new ParticleType<FlashingColourOption>(false, FlashingColourOption.DESERIALIZER) {
		@Override
		public Codec<FlashingColourOption> m_7652_() {
			return FlashingColourOption.CODEC;
		}
	});
}
