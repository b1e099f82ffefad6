// Stand-in for Minecraft's ConstantFloat, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;

public class ConstantFloat extends FloatProvider {
    public static final Codec<ConstantFloat> CODEC = Codec.FLOAT.fieldOf("value").codec().xmap(ConstantFloat::m_146458_, c -> c.value);
    final float value;

    private ConstantFloat(float value) {
        this.value = value;
    }

    public static ConstantFloat m_146458_(float value) {
        return new ConstantFloat(value);
    }

    public float m_214084_(RandomSource random) {
        return value;
    }

    protected String type() {
        return "minecraft:constant";
    }
}
