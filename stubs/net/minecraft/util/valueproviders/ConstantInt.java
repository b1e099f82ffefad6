// Stand-in for Minecraft's ConstantInt, a plain version that lets the mod's code run.
package net.minecraft.util.valueproviders;

import com.mojang.serialization.Codec;

public record ConstantInt(int value) implements IntProvider {
    public static final Codec<ConstantInt> CODEC = Codec.INT.fieldOf("value").codec().xmap(ConstantInt::new, ConstantInt::value);

    public static ConstantInt m_146483_(int value) {
        return new ConstantInt(value);
    }

    public String type() {
        return "minecraft:constant";
    }
}
