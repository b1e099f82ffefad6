// Stand-in for DataFixerUpper's RecordCodecBuilder (com.mojang.serialization.codecs), a small working replacement.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function7;
import com.mojang.datafixers.util.Function8;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final Function<JsonObject, F> decoder;
    private final BiConsumer<JsonObject, O> encoder;

    private RecordCodecBuilder(Function<JsonObject, F> decoder, BiConsumer<JsonObject, O> encoder) {
        this.decoder = decoder;
        this.encoder = encoder;
    }

    public static <O, F> RecordCodecBuilder<O, F> of(MapCodec<F> field, Function<O, F> getter) {
        return new RecordCodecBuilder<>(field::decodeFrom, (obj, o) -> field.encodeInto(obj, getter.apply(o)));
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> b = builder.apply(new Instance<>());
        return Codec.of(o -> {
            JsonObject obj = new JsonObject();
            b.encoder.accept(obj, o);
            return obj;
        }, json -> b.decoder.apply(MapCodec.asObject(json)));
    }

    public static final class Group<O, C> {
        private final BiFunction<C, Object[], O> call;
        private final List<RecordCodecBuilder<O, ?>> fields;

        private Group(BiFunction<C, Object[], O> call, List<RecordCodecBuilder<O, ?>> fields) {
            this.call = call;
            this.fields = fields;
        }

        /**
         * Fields decode in the order they were grouped and the first failure throws at once, where
         * DataFixerUpper's RecordCodecBuilder collects the errors of every failing field into one
         * DataResult.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, C ctor) {
            return new RecordCodecBuilder<>(obj -> call.apply(ctor, fields.stream().map(f -> f.decoder.apply(obj))
                    .toArray()), (obj, o) -> fields.forEach(f -> f.encoder.accept(obj, o)));
        }
    }

    @SuppressWarnings("unchecked")
    public static final class Instance<O> {
        private Instance() {
        }

        public <A, B> Group<O, BiFunction<A, B, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
            return new Group<>((fn, v) -> fn.apply((A) v[0], (B) v[1]), List.of(a, b));
        }

        public <A, B, C> Group<O, Function3<A, B, C, O>> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b,
                RecordCodecBuilder<O, C> c) {
            return new Group<>((fn, v) -> fn.apply((A) v[0], (B) v[1], (C) v[2]), List.of(a, b, c));
        }

        public <A, B, C, D> Group<O, Function4<A, B, C, D, O>> group(RecordCodecBuilder<O, A> a,
                RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {
            return new Group<>((fn, v) -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]), List.of(a, b, c, d));
        }

        public <A, B, C, D, E> Group<O, Function5<A, B, C, D, E, O>> group(RecordCodecBuilder<O, A> a,
                RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d,
                RecordCodecBuilder<O, E> e) {
            return new Group<>((fn, v) -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4]),
                    List.of(a, b, c, d, e));
        }

        public <A, B, C, D, E, F, G> Group<O, Function7<A, B, C, D, E, F, G, O>> group(RecordCodecBuilder<O, A> a,
                RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d,
                RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g) {
            return new Group<>((fn, v) -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5],
                    (G) v[6]), List.of(a, b, c, d, e, f, g));
        }

        public <A, B, C, D, E, F, G, H> Group<O, Function8<A, B, C, D, E, F, G, H, O>> group(
                RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c,
                RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f,
                RecordCodecBuilder<O, G> g, RecordCodecBuilder<O, H> h) {
            return new Group<>((fn, v) -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5],
                    (G) v[6], (H) v[7]), List.of(a, b, c, d, e, f, g, h));
        }
    }
}
