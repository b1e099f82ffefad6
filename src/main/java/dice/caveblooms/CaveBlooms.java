/*
 * Mod entry point that, while the mod is constructed, hooks event listeners onto the Forge bus and
 * the mod bus and attaches the deferred registers for blocks, items, tabs, carvers, features,
 * biome-modifier serializers and particles to the mod bus. Client-only listeners are added only on
 * a client distribution.
 */
package dice.caveblooms;

import dice.caveblooms.block.BloomBlockColours;
import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.event.ClientModEvents;
import dice.caveblooms.event.CommonForgeEvents;
import dice.caveblooms.event.CommonModEvents;
import dice.caveblooms.item.BloomItemGroups;
import dice.caveblooms.item.BloomItems;
import dice.caveblooms.particle.BloomsParticles;
import dice.caveblooms.world.BloomBiomeModifier;
import dice.caveblooms.world.BloomCarvers;
import dice.caveblooms.world.BloomFeatures;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;

@Mod(CaveBlooms.MODID)
public class CaveBlooms {
    public static final String MODID = "caveblooms";

    public CaveBlooms() {
        // Every deferred register and mod-lifecycle listener below shares this one bus.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        registerCommonEvents(modEventBus);
        // This is guarded because the client listener classes refer to renderer types that exist
        // only on the client.
        if (FMLLoader.getDist().isClient()) registerClientEvents(modEventBus);

        BloomBlocks.BLOCKS.register(modEventBus);
        // This runs after BLOCKS is attached and before BloomBlocks.ITEMS is attached, so keep
        // this order when moving registrations.
        BloomBlocks.registerAllItems();
        BloomBlocks.ITEMS.register(modEventBus);

        BloomItemGroups.TABS.register(modEventBus);
        BloomItems.ITEMS.register(modEventBus);

        BloomCarvers.CARVER_REGISTRY.register(modEventBus);
        BloomFeatures.FEATURES.register(modEventBus);
        BloomBiomeModifier.BIOME_MODIFIER_SERIALIZERS.register(modEventBus);

        BloomsParticles.PARTICLE_TYPES.register(modEventBus);
    }

    private static void registerCommonEvents(IEventBus modEventBus) {
        // CommonForgeEvents listens on the game-wide Forge bus and the other classes listen on the
        // mod bus; registering a class subscribes its static @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(CommonForgeEvents.class);

        modEventBus.register(BloomItemGroups.class);
        modEventBus.register(CommonModEvents.class);
    }

    private static void registerClientEvents(IEventBus modEventBus) {
        modEventBus.register(BloomBlockColours.class);
        modEventBus.register(ClientModEvents.class);
    }
}
