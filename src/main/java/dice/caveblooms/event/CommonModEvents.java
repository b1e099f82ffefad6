package dice.caveblooms.event;

import dice.caveblooms.event.gen.client.BlockStateDataProvider;
import dice.caveblooms.event.gen.client.ItemModelDataProvider;
import dice.caveblooms.event.gen.client.ParticleDataProvider;
import dice.caveblooms.event.gen.client.lang.LangDataProviderENUS;
import dice.caveblooms.event.gen.common.recipe.BloomBrewingRecipeProvider;
import dice.caveblooms.event.gen.common.world.BloomBuiltinDataProvider;
import dice.caveblooms.event.gen.common.world.LootTableDataProvider;
import dice.caveblooms.event.gen.common.world.RecipeDataProvider;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;

public class CommonModEvents {

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // The brewing registry is not thread safe, so the recipes are added on the main thread. The
        // kelp and bloom items they name exist by now, since setup follows registration.
        event.enqueueWork(BloomBrewingRecipeProvider::bootstrap);
    }

    @SubscribeEvent
    public static void onGatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper helper = event.getExistingFileHelper();

        // Client providers write the resource pack: models, block states, particles and language.
        generator.addProvider(event.includeClient(), new BlockStateDataProvider(output, helper));
        generator.addProvider(event.includeClient(), new ItemModelDataProvider(output, helper));
        generator.addProvider(event.includeClient(), new ParticleDataProvider(output, helper));
        generator.addProvider(event.includeClient(), new LangDataProviderENUS(output));

        // Server providers write the data pack: loot tables, recipes and the worldgen entries.
        generator.addProvider(event.includeServer(), new LootTableDataProvider(output));
        generator.addProvider(event.includeServer(), new RecipeDataProvider(output));
        generator.addProvider(event.includeServer(), BloomBuiltinDataProvider.create(output, event.getLookupProvider()));
    }
}
