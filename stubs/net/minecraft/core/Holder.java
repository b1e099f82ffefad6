// Stand-in for Minecraft's Holder, a plain version that lets the mod's code run.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    boolean m_203656_(TagKey<T> tag);

    static <T> Holder<T> m_205709_(T value) {
        return new Direct<>(value);
    }

    // One entry: equal holders, or two holders of the same key.
    static boolean sameEntry(Holder<?> a, Holder<?> b) {
        return a.equals(b) || a.m_203543_().isPresent() && a.m_203543_().equals(b.m_203543_());
    }

    // A holder with a key is written as its id (read back as a reference to that id), one without inline.
    static <T> Codec<Holder<T>> codec(ResourceKey<? extends Registry<T>> registry, Codec<T> direct) {
        return Codec.of(h -> h.m_203543_().isPresent() ? new JsonPrimitive(h.m_203543_().get().m_135782_().toString()) : direct.encode(h.m_203334_()),
                j -> j.isJsonPrimitive() ? new Reference<>(ResourceKey.m_135785_(registry, new ResourceLocation(j.getAsString())), null) : m_205709_(direct.decode(j)));
    }

    record Direct<T>(T m_203334_) implements Holder<T> {
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.empty();
        }

        public boolean m_203656_(TagKey<T> tag) {
            return false;
        }
    }

    class Reference<T> implements Holder<T> {
        private final Supplier<ResourceKey<T>> key;
        private final Set<TagKey<T>> tags = new HashSet<>();
        private T value;

        public Reference(ResourceKey<T> key, T value) {
            this(() -> key, value);
        }

        public Reference(Supplier<ResourceKey<T>> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> m_205785_() {
            return key.get();
        }

        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.ofNullable(key.get());
        }

        public T m_203334_() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value '" + key.get() + "'");
            return value;
        }

        public boolean isBound() {
            return value != null;
        }

        public void bindValue(T value) {
            this.value = value;
        }

        public boolean m_203656_(TagKey<T> tag) {
            return tags.contains(tag);
        }

        public void bindTags(Set<TagKey<T>> tags) {
            this.tags.addAll(tags);
        }
    }
}
