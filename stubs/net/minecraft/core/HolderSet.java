// Stand-in for Minecraft's HolderSet, a plain version that lets the mod's code run.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Stream;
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

    record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
        /**
         * This also counts a holder with the same key as a member; Minecraft's direct set checks
         * only holder equality against its contents.
         */
        public boolean m_203333_(Holder<T> holder) {
            // One entry: equal holders, or two holders of the same key.
            return contents.stream().anyMatch(h -> h.equals(holder) || h.m_203543_().isPresent() && h.m_203543_().equals(holder.m_203543_()));
        }
    }

    record Named<T>(TagKey<T> key, List<Holder<T>> contents) implements HolderSet<T> {
        public boolean m_203333_(Holder<T> holder) {
            return holder.m_203656_(key);
        }
    }
}
