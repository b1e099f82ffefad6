// Stand-in for DataFixerUpper's MapCodec (com.mojang.serialization), a small working replacement.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public class MapCodec<A> {
    private final String name;
    private final Codec<A> codec;
    private final boolean hasDefault;
    private final A defaultValue;

    MapCodec(String name, Codec<A> codec, boolean hasDefault, A defaultValue) {
        this.name = name;
        this.codec = codec;
        this.hasDefault = hasDefault;
        this.defaultValue = defaultValue;
    }

    public MapCodec<A> orElse(A defaultValue) {
        return new MapCodec<>(name, codec, true, defaultValue);
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return RecordCodecBuilder.of(this, getter);
    }

    public Codec<A> codec() {
        return Codec.of(value -> {
            JsonObject obj = new JsonObject();
            encodeInto(obj, value);
            return obj;
        }, json -> decodeFrom(asObject(json)));
    }

    public A decodeFrom(JsonObject obj) {
        JsonElement json = obj.get(name);
        if (json == null || json.isJsonNull()) {
            // The default is used only when the field is absent or JSON null, and a malformed
            // value still throws; DataFixerUpper's orElse also replaces any decode error of the
            // field with the default.
            if (hasDefault) {
                return defaultValue;
            }
            throw new IllegalArgumentException("Missing required field \"" + name + "\"");
        }
        try {
            return codec.decode(json);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Field \"" + name + "\": " + e.getMessage(), e);
        }
    }

    public void encodeInto(JsonObject obj, A value) {
        JsonElement json;
        try {
            json = codec.encode(value);
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Field \"" + name + "\": " + e.getMessage(), e);
        }
        if (json != null) {
            obj.add(name, json);
        }
    }

    public static JsonObject asObject(JsonElement json) {
        if (json == null || !json.isJsonObject()) {
            throw new IllegalArgumentException("Expected a JSON object but got " + json);
        }
        return json.getAsJsonObject();
    }
}
