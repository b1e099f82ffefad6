// Stand-in for Minecraft's Holder, a plain version that lets the mod's code run.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T m_203334_();

    Optional<ResourceKey<T>> m_203543_();

    /**
     * Here the tag key decides membership from the value itself; in Minecraft a reference holder
     * answers from the tags bound to it, and a direct holder is in no tag.
     */
    default boolean m_203656_(TagKey<T> tag) {
        return tag.contains(m_203334_());
    }

    // A holder with a key is written as its id (read back as a reference to that id), one without inline.
    static <T> Codec<Holder<T>> codec(ResourceKey<? extends Registry<T>> registry, Codec<T> direct) {
        return Codec.of(h -> h.m_203543_().isPresent() ? new JsonPrimitive(h.m_203543_().get().m_135782_().toString()) : direct.encode(h.m_203334_()),
                j -> j.isJsonPrimitive() ? new Reference<>(ResourceKey.m_135785_(registry, new ResourceLocation(j.getAsString())), null) : new Direct<>(direct.decode(j)));
    }

    record Direct<T>(T m_203334_) implements Holder<T> {
        public Optional<ResourceKey<T>> m_203543_() {
            return Optional.empty();
        }
    }

    class Reference<T> implements Holder<T> {
        private final Supplier<ResourceKey<T>> key;
        private final T value;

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
    }
}
