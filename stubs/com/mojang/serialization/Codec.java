// Stand-in for DataFixerUpper's Codec (com.mojang.serialization), a small working replacement.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public interface Codec<A> {
    JsonElement encode(A value);

    /**
     * Encoding and decoding here work on Gson trees directly and throw IllegalArgumentException on
     * bad input, where DataFixerUpper's Codec goes through DynamicOps and reports failures inside
     * a DataResult instead of throwing.
     */
    A decode(JsonElement json);

    /**
     * Decoding demands an exact integer in this stub and throws on 2.5, where DataFixerUpper's INT
     * takes Number.intValue and truncates it to 2.
     */
    Codec<Integer> INT = primitive("an integer", JsonPrimitive::isNumber, JsonPrimitive::new,
            p -> p.getAsBigDecimal().intValueExact());
    Codec<Float> FLOAT = primitive("a float", JsonPrimitive::isNumber, JsonPrimitive::new,
            p -> p.getAsBigDecimal().floatValue());
    Codec<Boolean> BOOL = primitive("a boolean", JsonPrimitive::isBoolean, JsonPrimitive::new,
            JsonPrimitive::getAsBoolean);
    Codec<String> STRING = primitive("a string", JsonPrimitive::isString, JsonPrimitive::new,
            JsonPrimitive::getAsString);

    static Codec<Integer> intRange(int min, int max) {
        return range(INT, min, max);
    }

    static Codec<Float> floatRange(float min, float max) {
        return range(FLOAT, min, max);
    }

    static <A> Codec<A> of(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
        return new Codec<>() {
            public JsonElement encode(A value) {
                return encoder.apply(value);
            }

            public A decode(JsonElement json) {
                return decoder.apply(json);
            }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        return new MapCodec<>(name, this, false, null);
    }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of(b -> encode(from.apply(b)), j -> to.apply(decode(j)));
    }

    default Codec<List<A>> listOf() {
        return of(list -> {
            JsonArray array = new JsonArray();
            list.forEach(v -> array.add(encode(v)));
            return array;
        }, json -> {
            if (json == null || !json.isJsonArray()) {
                throw new IllegalArgumentException("Expected a list but got " + json);
            }
            return json.getAsJsonArray().asList().stream().map(this::decode).toList();
        });
    }

    private static <P> Codec<P> primitive(String what, Predicate<JsonPrimitive> kind,
            Function<P, JsonPrimitive> enc, Function<JsonPrimitive, P> dec) {
        return of(v -> {
            if (v == null) {
                throw new IllegalArgumentException("Cannot encode null as " + what);
            }
            return enc.apply(v);
        }, json -> {
            if (json != null && json.isJsonPrimitive() && kind.test(json.getAsJsonPrimitive())) {
                try {
                    P v = dec.apply(json.getAsJsonPrimitive());
                    if (!(v instanceof Number n) || Double.isFinite(n.doubleValue())) {
                        return v;
                    }
                } catch (ArithmeticException | NumberFormatException ignored) {
                    // reported below
                }
            }
            throw new IllegalArgumentException("Expected " + what + " but got " + json);
        });
    }

    private static <N extends Number> Codec<N> range(Codec<N> base, N min, N max) {
        Function<N, N> check = v -> {
            double d = v == null ? Double.NaN : v.doubleValue();
            if (!(d >= min.doubleValue() && d <= max.doubleValue())) {
                throw new IllegalArgumentException("Value " + v + " outside of range [" + min + ", " + max + "]");
            }
            return v;
        };
        return of(v -> base.encode(check.apply(v)), j -> check.apply(base.decode(j)));
    }
}
