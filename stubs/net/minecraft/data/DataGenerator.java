// Stand-in for Minecraft's DataGenerator: keeps the providers of a data run and runs them into the output.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path root) {
        this.output = new PackOutput(root);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public List<Path> run() {
        CachedOutput cache = new CachedOutput();
        for (DataProvider provider : providers) {
            try {
                provider.run(cache).join();
            } catch (RuntimeException e) {
                throw new IllegalStateException(provider.getName() + " failed: " + e.getMessage(), e);
            }
        }
        return cache.getWritten();
    }
}
