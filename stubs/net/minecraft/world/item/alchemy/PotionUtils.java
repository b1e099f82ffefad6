// Stand-in for Minecraft's PotionUtils: reads and writes the potion that a stack holds.
package net.minecraft.world.item.alchemy;

import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.getTag().put("Potion", potion);
        return stack;
    }

    public static Potion m_43579_(ItemStack stack) {
        return (Potion) stack.getTag().get("Potion");
    }
}
