/*
 * Registers client particle factories so the two particle types from BloomsParticles can be drawn.
 * Each type is paired with the Factory of its particle class, which is built from the sprite set
 * for that type.
 */
package dice.caveblooms.event;

import dice.caveblooms.particle.BloomsParticles;
import dice.caveblooms.particle.butterfly.ButterflyParticle;
import dice.caveblooms.particle.flashing_colour.FlashingColourParticle;

import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class ClientModEvents {

    @SubscribeEvent
    public static void onParticleFactoryRegister(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(BloomsParticles.FLASHING_COLOUR.get(), FlashingColourParticle.Factory::new);
        event.registerSpriteSet(BloomsParticles.BUTTERFLY.get(), ButterflyParticle.Factory::new);
    }

}
