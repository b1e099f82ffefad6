// Stand-in for Minecraft's ConstantFloat, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;

public record ConstantFloat(float value) implements FloatProvider {
    public static final Codec<ConstantFloat> CODEC = Codec.FLOAT.fieldOf("value").codec().xmap(ConstantFloat::new, ConstantFloat::value);

    public static ConstantFloat m_146458_(float value) {
        return new ConstantFloat(value);
    }

    public float m_214084_(RandomSource random) {
        return value;
    }

    public String type() {
        return "minecraft:constant";
    }
}
