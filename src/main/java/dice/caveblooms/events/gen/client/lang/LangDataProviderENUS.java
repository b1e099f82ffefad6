/*
 * Generates the en_us language entries: a creative tab title and display names for BloomBlocks
 * blocks. Fixed names are added one at a time. Then every block in DIVERS and SOUL_FLOWERS gets a
 * name that getName builds from its id's m_135815_ value.
 */
package dice.caveblooms.events.gen.client.lang;

import dice.caveblooms.block.BloomBlocks;
import dice.caveblooms.port.ESLanguageProvider;

import net.minecraft.data.PackOutput;

public class LangDataProviderENUS extends ESLanguageProvider {
	public LangDataProviderENUS(PackOutput gen) {
		super(gen, "en_us");
	}
	@Override
	protected void addTranslations() {
		// This key is a plain string rather than a block, so anything that looks up the tab title
		// must use exactly this text.
		add("caveblooms.creative_tab.main", "Cave Blooms");
		
		// Each get() resolves a RegistryObject, which fails if that block is not registered when
		// data generation runs.
		add(BloomBlocks.SPORES.get(), "Cave Spores");
		add(BloomBlocks.CAVE_ROOT.get(), "Cave Root");
		add(BloomBlocks.CAVE_ROOT_WIDE.get(), "Wide Cave Root");
		add(BloomBlocks.DEAD_VINE.get(), "Dead Vine");
		add(BloomBlocks.NIGHT_BELL.get(), "Night Bell");
		add(BloomBlocks.MOSS.get(), "Moss");
		add(BloomBlocks.INFECTED_MOSS.get(), "Infected Moss");
		add(BloomBlocks.SUNSHINE.get(), "Sunshine");
		add(BloomBlocks.THORN_VINE.get(), "Thorn Vine");
		add(BloomBlocks.SPORER.get(), "Sporer");
		add(BloomBlocks.INFECTED_GLOW_LICHEN.get(), "Infected Glow Lichen");
		add(BloomBlocks.CAVE_CACTUS.get(), "Cave Cactus");
		add(BloomBlocks.SPORES_BLOOM.get(), "Spores Bloom");
		add(BloomBlocks.INFECTED_SPORES.get(), "Infected Spores");
		add(BloomBlocks.INFECTED_LILY_PAD.get(), "Infected Lily Pad");
		add(BloomBlocks.BULBERRY.get(), "Bulberry");
		
		add(BloomBlocks.MOON_BLOOM.get(), "Moon Bloom");
		add(BloomBlocks.SUN_BLOOM.get(), "Sun Bloom");
		add(BloomBlocks.FIRE_BLOOM.get(), "Fire Bloom");
		add(BloomBlocks.ICE_BLOOM.get(), "Ice Bloom");
		add(BloomBlocks.VIOLET_BLOOM.get(), "Violet Bloom");
		
		add(BloomBlocks.DEAD_KELP.get(), "Dead kelp");
		add(BloomBlocks.INFECTED_DEAD_KELP.get(), "Infected Dead Kelp");
		add(BloomBlocks.POISONESS_DEAD_KELP.get(), "Poisoness Dead Kelp");
		add(BloomBlocks.SWIFTY_DEAD_KELP.get(), "Swifty Dead Kelp");
		add(BloomBlocks.CAVE_TASSEL.get(), "Cave Tassel");
		add(BloomBlocks.DEAD_CAVE_TASSEL.get(), "Dead Cave Tassel");
		
		add(BloomBlocks.INFECTED_DIRT.get(), "Infected Dirt");
		add(BloomBlocks.TRAVERTINE.get(), "Travertine Block");
		add(BloomBlocks.CRISTOBALITE.get(), "Cristobalite");
		add(BloomBlocks.TRIDYMITE.get(), "Tridymite");
		
		// Because these loops read the collections, a block added to DIVERS or SOUL_FLOWERS gets a
		// name here without a new line. Its text comes from getName, not a hand-written string.
		BloomBlocks.DIVERS.forEach((b) -> {
			add(b.get(), getName(b.getId().m_135815_()));
		});
		BloomBlocks.SOUL_FLOWERS.forEach((b) -> {
			add(b.get(), getName(b.getId().m_135815_()));
		});
	}
}
