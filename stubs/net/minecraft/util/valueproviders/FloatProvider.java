// Stand-in for Minecraft's FloatProvider, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;

public interface FloatProvider {
    Codec<FloatProvider> TYPED = ExtraCodecs.dispatch("type", FloatProvider::type, t -> switch (t) {
        case "minecraft:uniform" -> UniformFloat.CODEC;
        case "minecraft:constant" -> ConstantFloat.CODEC;
        // Only uniform and constant are decoded in this stub, while Minecraft also has clamped
        // normal and trapezoid float providers.
        default -> throw new IllegalArgumentException("Unknown float provider " + t);
    });
    Codec<FloatProvider> f_146502_ = Codec.of(p -> p instanceof ConstantFloat c ? Codec.FLOAT.encode(c.value()) : TYPED.encode(p),
            j -> j.isJsonPrimitive() ? ConstantFloat.m_146458_(Codec.FLOAT.decode(j)) : TYPED.decode(j));

    float m_214084_(RandomSource random);

    String type();
}
