// Stand-in for Minecraft's ConstantInt, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider {
    public static final Codec<ConstantInt> CODEC = Codec.INT.fieldOf("value").codec().xmap(ConstantInt::new, c -> c.value);
    final int value;

    private ConstantInt(int value) {
        this.value = value;
    }

    public static ConstantInt m_146483_(int value) {
        return new ConstantInt(value);
    }

    public int m_214085_(RandomSource random) {
        return value;
    }

    protected String type() {
        return "minecraft:constant";
    }
}
