// Stand-in for Minecraft's HolderSet, a plain version that lets the mod's code run.
package net.minecraft.core;

import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.ArrayList;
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

    default Stream<Holder<T>> m_203614_() {
        return contents().stream();
    }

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

    static <T> Codec<HolderSet<T>> codec(ResourceKey<? extends Registry<T>> registry) {
        Codec<Holder<T>> element = Holder.codec(registry, Codec.of(v -> {
            throw new IllegalArgumentException("Holder set entry without id: " + v);
        }, j -> null));
        return Codec.of(set -> set instanceof Named<T> n ? new JsonPrimitive("#" + n.key().f_203868_())
                : element.listOf().encode(set.contents()), j -> {
            if (j.isJsonPrimitive() && j.getAsString().startsWith("#")) {
                return new Named<>(TagKey.m_203882_(registry, new ResourceLocation(j.getAsString().substring(1))), new ArrayList<>());
            }
            JsonArray array = j.isJsonArray() ? j.getAsJsonArray() : new JsonArray();
            if (!j.isJsonArray()) {
                array.add(j);
            }
            return new Direct<>(element.listOf().decode(array));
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
