// Stand-in for Minecraft's LootTableProvider: gathers tables from its sub-providers, validates and writes them.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Supplier;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final List<SubProviderEntry> subProviders;

    /**
     * The required tables are dropped here; Minecraft checks that each one was made.
     */
    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_tables");
        this.subProviders = subProviders;
    }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            // A repeated id silently replaces the earlier table, where Minecraft throws for a
            // duplicate loot table.
            entry.provider().get().generate((id, builder) -> tables.put(id, builder.m_79165_(entry.paramSet()).m_79167_()));
        }
        validate(tables, new ValidationContext());
        tables.forEach((id, table) -> output.writeJson(paths.json(id), table.toJson()));
        return CompletableFuture.completedFuture(null);
    }

    protected void validate(Map<ResourceLocation, LootTable> tables, ValidationContext context) {
    }

    @Override
    public String getName() {
        return "Loot Tables";
    }

    public record SubProviderEntry(Supplier<LootTableSubProvider> provider, LootContextParamSet paramSet) {
    }
}
