/*
 * Writes particle description JSON for the caveblooms namespace that ties each registered particle
 * type to its sprite textures, so the client can load them for the factories.
 */
package dice.caveblooms.event.gen.client;

import dice.caveblooms.particle.BloomsParticles;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.common.data.ParticleDescriptionProvider;
import net.minecraftforge.registries.RegistryObject;

public class ParticleDataProvider extends ParticleDescriptionProvider {

    public ParticleDataProvider(PackOutput output, ExistingFileHelper fileHelper) {
        super(output, fileHelper);
    }

    @Override
    protected void addDescriptions() {
        simple(BloomsParticles.FLASHING_COLOUR);
        simple(BloomsParticles.BUTTERFLY);
    }

    /**
     * Each particle gets a single texture in the caveblooms namespace named after its registry
     * path, so a particle at path p needs a texture at particle p.
     */
    private <T extends ParticleOptions>void simple(RegistryObject<ParticleType<T>> particle) {
        sprite(particle.get(), new ResourceLocation("caveblooms", particle.getId().m_135815_()));
    }

}
