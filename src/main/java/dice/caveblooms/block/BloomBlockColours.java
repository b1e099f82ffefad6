/*
 * Sets up client-side tinting and render layers for the mod's blocks. A biome-dependent colour
 * resolver is registered first. The block colour handlers then take their colour from that
 * resolver, from vanilla grass colour or from a colour on each block. The item colour handlers
 * reuse the block handlers with no level or position, so items fall back to fixed colours. Client
 * setup then gives each listed block, and each entry of DIVERS, SOUL_FLOWERS and PETALS, one of
 * two render types.
 */
package dice.caveblooms.block;

import com.google.common.collect.ImmutableList;

import dice.caveblooms.block.bloom.DiverBlock;
import dice.caveblooms.port.CommonPort;

import java.awt.Color;

import net.minecraft.client.renderer.BiomeColors;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.util.Mth;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.level.GrassColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.RegistryObject;

public class BloomBlockColours {
    /**
     * Turns a biome climate value v into a hue: it takes (2.5 - v + 0.5) * 0.25, passes that with
     * bounds 0.2 and 0.8 through Mth.m_14179_, and fixes saturation and brightness at 0.85. For v
     * = 0.8, the first step gives 2.2 * 0.25 = 0.55. x and z are ignored, so the colour changes
     * only between biomes.
     */
    private static final ColorResolver SPORES_COLOUR_RESOLVER = (biomeIn, x, z) -> Color.getHSBColor(Mth.m_14179_((2.5F - biomeIn.getModifiedClimateSettings().f_47681_() + 0.5F) * 0.25F, 0.2F, 0.8F), 0.85F, 0.85F).getRGB();

    @SubscribeEvent
    public static void onColourResolverRegister(RegisterColorHandlersEvent.ColorResolvers event) {
        // The resolver has to be registered here before the block handler below can look it up
        // through the level's m_6171_ with a position.
        event.register(SPORES_COLOUR_RESOLVER);
    }

    @SubscribeEvent
    public static void onBlockColourRegister(RegisterColorHandlersEvent.Block event) {
        // When there is a level and a position, these five blocks take the resolver's colour at
        // pos. Without them, as in the item handler, which passes null for both, they fall back to
        // 0x19CE19.
        event.register((state, world, pos, tint) -> world != null && pos != null ? world.m_6171_(pos, SPORES_COLOUR_RESOLVER) : 0x19CE19, BloomBlocks.SPORES.get(), BloomBlocks.SPORER.get(), BloomBlocks.SPORES_BLOOM.get(), BloomBlocks.INFECTED_SPORES.get(), BloomBlocks.CAVE_TASSEL.get());
        // Moss follows the biome colour from BiomeColors in the world and uses GrassColor's fixed
        // value otherwise.
        event.register((state, world, pos, tint) -> world != null && pos != null ? BiomeColors.m_108793_(world, pos) : GrassColor.m_276205_(), BloomBlocks.MOSS.get());
        // Each diver supplies its own colour whatever the position. A state whose block is not a
        // DiverBlock gets -1, which is 0xFFFFFFFF as ARGB.
        event.register((state, world, pos, tint) -> state.m_60734_() instanceof DiverBlock diver ? diver.biomeBlockColour.getRGB() : -1, CommonPort.collect(BloomBlocks.DIVERS, RegistryObject::get).toArray(new Block[0]));
    }

    @SubscribeEvent
    public static void onItemColorRegister(RegisterColorHandlersEvent.Item event) {
        // The item list is the DIVERS blocks followed by the six tinted blocks; the handler casts
        // each item to BlockItem, so every entry here must be a block item.
        event.register((stack, tint) -> {
            // The block's default state is used, so tint differences between states never show on
            // the item.
            BlockState state =  ((BlockItem) stack.m_41720_()).m_40614_().m_49966_();
            // A null level and position push each block handler onto its fallback: 0x19CE19 for
            // the spores group, the fixed grass colour for moss and the block's own colour for
            // divers.
            return event.getBlockColors().m_92577_(state, null, null, tint);
        }, CommonPort.combine(CommonPort.collect(BloomBlocks.DIVERS, RegistryObject::get), ImmutableList.of(BloomBlocks.SPORES.get(), BloomBlocks.SPORER.get(), BloomBlocks.MOSS.get(), BloomBlocks.SPORES_BLOOM.get(), BloomBlocks.INFECTED_SPORES.get(), BloomBlocks.CAVE_TASSEL.get())).toArray(new Block[0]));
    }

    @SubscribeEvent
    public static void onClientSetup(final FMLClientSetupEvent event) {
        // Each block listed gets either RenderType.m_110466_ or RenderType.m_110463_: spores,
        // moss, sunshine, bulberry, sun bloom, infected lily pad and the tassels take the first,
        // and the rest take the second.
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.SPORES.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.DEAD_VINE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.CAVE_ROOT_WIDE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.NIGHT_BELL.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.MOSS.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.INFECTED_MOSS.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.SUNSHINE.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.THORN_VINE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.INFECTED_GLOW_LICHEN.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.SPORES_BLOOM.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.INFECTED_LILY_PAD.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.BULBERRY.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.MOON_BLOOM.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.SUN_BLOOM.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.FIRE_BLOOM.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.ICE_BLOOM.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.VIOLET_BLOOM.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.DEAD_KELP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.INFECTED_DEAD_KELP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.POISONESS_DEAD_KELP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.SWIFTY_DEAD_KELP.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.CAVE_TASSEL.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.DEAD_CAVE_TASSEL.get(), RenderType.m_110466_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.CRISTOBALITE.get(), RenderType.m_110463_());
        ItemBlockRenderTypes.setRenderLayer(BloomBlocks.TRIDYMITE.get(), RenderType.m_110463_());

        // Variants kept in lists are assigned in bulk: divers share the first render type with
        // spores and moss, while soul flowers and petals take the second.
        BloomBlocks.DIVERS.forEach(b -> ItemBlockRenderTypes.setRenderLayer(b.get(), RenderType.m_110466_()));
        BloomBlocks.SOUL_FLOWERS.forEach(b -> ItemBlockRenderTypes.setRenderLayer(b.get(), RenderType.m_110463_()));
        BloomBlocks.PETALS.forEach(b -> ItemBlockRenderTypes.setRenderLayer(b.get(), RenderType.m_110463_()));
    }
}
