// Stand-in for Minecraft's RegistryCodecs, a plain version that lets the mod's code run.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class RegistryCodecs {
    // A named set is written "#tag", any other as the list of its ids (a single id reads as a list of one).
    public static <T> Codec<HolderSet<T>> m_206277_(ResourceKey<? extends Registry<T>> registry) {
        Codec<Holder<T>> id = Holder.codec(registry, Codec.<T>of(v -> {
            throw new IllegalArgumentException("Holder set entry without id: " + v);
        }, j -> null));
        Codec<List<Holder<T>>> ids = id.listOf();
        return Codec.of(set -> set instanceof HolderSet.Named<T> n ? new JsonPrimitive("#" + n.key().f_203868_()) : ids.encode(set.contents()), j -> {
            if (j.isJsonArray()) return new HolderSet.Direct<>(ids.decode(j));
            if (!j.getAsString().startsWith("#")) return new HolderSet.Direct<>(List.of(id.decode(j)));
            return new HolderSet.Named<>(TagKey.m_203882_(registry, new ResourceLocation(j.getAsString().substring(1))), List.of());
        });
    }
}
