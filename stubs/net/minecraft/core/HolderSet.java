// Stand-in for Minecraft's HolderSet, a plain version that lets the mod's code run.
package net.minecraft.core;

import com.google.gson.Gson;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> extends Iterable<Holder<T>> {
    boolean m_203333_(Holder<T> holder);

    List<Holder<T>> contents();

    default Iterator<Holder<T>> iterator() {
        return contents().iterator();
    }

    @SafeVarargs
    static <E, T> Direct<T> m_205806_(Function<E, Holder<T>> toHolder, E... values) {
        return new Direct<>(Stream.of(values).map(toHolder).toList());
    }

    @SafeVarargs
    static <T> Direct<T> m_205809_(Holder<T>... holders) {
        return new Direct<>(List.of(holders));
    }

    // A named set is written "#tag", any other as the list of its ids (a single id reads as a list of one).
    static <T> Codec<HolderSet<T>> codec(ResourceKey<? extends Registry<T>> registry) {
        Codec<List<Holder<T>>> ids = Holder.codec(registry, Codec.<T>of(v -> {
            throw new IllegalArgumentException("Holder set entry without id: " + v);
        }, j -> null)).listOf();
        return Codec.of(set -> set instanceof Named<T> n ? new JsonPrimitive("#" + n.key().f_203868_()) : ids.encode(set.contents()), j -> {
            if (j.isJsonArray()) return new Direct<>(ids.decode(j));
            if (!j.getAsString().startsWith("#")) return new Direct<>(ids.decode(new Gson().toJsonTree(List.of(j.getAsString()))));
            return new Named<>(TagKey.m_203882_(registry, new ResourceLocation(j.getAsString().substring(1))), List.of());
        });
    }

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        public boolean m_203333_(Holder<T> holder) {
            return contents.stream().anyMatch(h -> Holder.sameEntry(h, holder));
        }
    }

    record Named<T>(TagKey<T> key, List<Holder<T>> contents) implements HolderSet<T> {
        public boolean m_203333_(Holder<T> holder) {
            return holder.m_203656_(key) || contents.stream().anyMatch(h -> Holder.sameEntry(h, holder));
        }
    }
}
