// Stand-in for Minecraft's ExtraCodecs, a plain version that lets the mod's code run.
package net.minecraft.util;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;
import java.util.function.Function;
import org.joml.Vector3f;

public class ExtraCodecs {
    /**
     * Throws on bad input, where Minecraft's ExtraCodecs gives an error DataResult for a list not
     * of three floats and for the range checks below.
     */
    public static final Codec<Vector3f> f_252432_ = Codec.FLOAT.listOf().xmap(l -> {
        if (l.size() != 3) throw new IllegalArgumentException("Expected 3 floats but got " + l.size());
        return new Vector3f(l.get(0), l.get(1), l.get(2));
    }, v -> List.of(v.x(), v.y(), v.z()));
    public static final Codec<Integer> f_144628_ = atLeast(0, "non-negative");
    public static final Codec<Integer> f_144629_ = atLeast(1, "positive");

    private static Codec<Integer> atLeast(int min, String what) {
        Function<Integer, Integer> check = v -> {
            if (v < min) throw new IllegalArgumentException("Value must be " + what + ": " + v);
            return v;
        };
        return Codec.INT.xmap(check, check);
    }

    // An object whose field key names its type; the rest of the object is that type's codec's.
    @SuppressWarnings("unchecked")
    public static <A> Codec<A> dispatch(String key, Function<A, String> typeOf, Function<String, Codec<? extends A>> codecOf) {
        return Codec.of(value -> {
            String type = typeOf.apply(value);
            JsonObject out = new JsonObject();
            out.addProperty(key, type);
            ((Codec<A>) codecOf.apply(type)).encode(value).getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
            return out;
        }, json -> {
            JsonObject obj = MapCodec.asObject(json);
            if (!obj.has(key)) throw new IllegalArgumentException("Missing \"" + key + "\" in " + json);
            return codecOf.apply(obj.get(key).getAsString()).decode(obj);
        });
    }
}
