// Stand-in for Minecraft's DataProvider: one step of a data run that writes files into the output.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    CompletableFuture<?> run(CachedOutput output);

    String getName();
}
