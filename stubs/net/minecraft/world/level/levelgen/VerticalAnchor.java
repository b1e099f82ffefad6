// Stand-in for Minecraft's VerticalAnchor, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import java.util.List;

/**
 * A record keyed by a kind string, unlike the real interface with one record per kind; resolved
 * heights match.
 */
public record VerticalAnchor(String kind, int value) {
    public static final Codec<VerticalAnchor> f_158914_ = Codec.of(a -> {
        JsonObject obj = new JsonObject();
        obj.addProperty(a.kind, a.value);
        return obj;
    }, j -> {
        var entry = MapCodec.asObject(j).entrySet().iterator().next();
        return new VerticalAnchor(entry.getKey(), Codec.INT.decode(entry.getValue()));
    });

    public VerticalAnchor {
        if (!List.of("absolute", "above_bottom", "below_top").contains(kind)) throw new IllegalArgumentException("Unknown vertical anchor " + kind);
    }

    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor("absolute", y);
    }

    public static VerticalAnchor m_158930_(int offset) {
        return new VerticalAnchor("above_bottom", offset);
    }

    public static VerticalAnchor m_158921_() {
        return m_158930_(0);
    }

    public int m_225005_(WorldGenerationContext context) {
        int minY = context.m_142201_();
        return kind.equals("absolute") ? value : kind.equals("above_bottom") ? minY + value : minY + context.m_142208_() - 1 - value;
    }
}
