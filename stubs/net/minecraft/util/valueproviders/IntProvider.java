// Stand-in for Minecraft's IntProvider, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.ExtraCodecs;

public interface IntProvider {
    Codec<IntProvider> TYPED = ExtraCodecs.dispatch("type", IntProvider::type, t -> switch (t) {
        case "minecraft:uniform" -> UniformInt.CODEC;
        case "minecraft:clamped_normal" -> ClampedNormalInt.CODEC;
        case "minecraft:constant" -> ConstantInt.CODEC;
        // Minecraft also has biased-to-bottom, clamped and weighted-list int providers, which this
        // stub does not decode.
        default -> throw new IllegalArgumentException("Unknown int provider " + t);
    });
    Codec<IntProvider> f_146531_ = Codec.of(p -> p instanceof ConstantInt c ? Codec.INT.encode(c.value()) : TYPED.encode(p),
            j -> j.isJsonPrimitive() ? ConstantInt.m_146483_(Codec.INT.decode(j)) : TYPED.decode(j));

    String type();
}
