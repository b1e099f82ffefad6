// Stand-in for Forge's DatapackBuiltinEntriesProvider: runs the registry bootstraps and writes each entry
// of the given namespaces under data/<ns>/<registry>/<path>.json, encoded through its registry's codec.
package net.minecraftforge.common.data;

import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.ForgeRegistries;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.builder = builder;
        this.modIds = modIds;
    }

    private static Map<ResourceKey<?>, Codec<?>> codecs() {
        // Only these four registries have a codec here, whereas Forge encodes entries of any
        // datapack registry in the lookup. For any other registry that has an entry in the given
        // namespaces, the lookup below yields null.
        return Map.of(Registries.f_257003_, ConfiguredWorldCarver.DIRECT_CODEC, Registries.f_256911_, ConfiguredFeature.DIRECT_CODEC,
                Registries.f_256988_, PlacedFeature.DIRECT_CODEC, ForgeRegistries.Keys.BIOME_MODIFIERS, BiomeModifier.DIRECT_CODEC);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        registries.join();
        HolderLookup.Provider lookup = builder.build();
        lookup.listRegistries().forEach(key -> write(cache, lookup, key));
        return CompletableFuture.completedFuture(null);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void write(CachedOutput cache, HolderLookup.Provider lookup, ResourceKey<? extends Registry<?>> key) {
        Codec codec = codecs().get(key);
        ResourceLocation registry = key.m_135782_();
        String dir = registry.m_135827_().equals("minecraft") ? registry.m_135815_() : registry.m_135827_() + "/" + registry.m_135815_();
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, dir);
        lookup.lookupOrThrow((ResourceKey) key).listElements().forEach(element -> {
            Holder.Reference<?> ref = (Holder.Reference<?>) element;
            ResourceLocation id = ref.m_205785_().m_135782_();
            if (modIds.contains(id.m_135827_())) cache.writeJson(paths.json(id), codec.encode(ref.m_203334_()));
        });
    }

    @Override
    public String getName() {
        return "Registries";
    }
}
