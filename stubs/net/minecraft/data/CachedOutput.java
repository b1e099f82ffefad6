// Stand-in for Minecraft's CachedOutput: writes the files of a data run and keeps their paths.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CachedOutput {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final List<Path> written = new ArrayList<>();

    public CompletableFuture<?> writeJson(Path path, JsonElement json) {
        if (written.contains(path)) throw new IllegalStateException("Duplicate file " + path);
        try {
            Files.createDirectories(path.getParent());
            // Always writes the file, unlike Minecraft's CachedOutput, which skips writing a file
            // whose hash matches its cache.
            Files.writeString(path, GSON.toJson(json) + "\n", StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        written.add(path);
        return CompletableFuture.completedFuture(null);
    }

    public List<Path> getWritten() {
        return new ArrayList<>(written);
    }
}
