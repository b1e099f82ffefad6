// Stand-in for Minecraft's Potions: the vanilla potions the mod brews (names as the mod's ingredients suggest).
package net.minecraft.world.item.alchemy;

public class Potions {
    public static final Potion f_43612_ = new Potion("swiftness");
    public static final Potion f_43584_ = new Potion("poison");
    public static final Potion f_43582_ = new Potion("harming");
    public static final Potion f_43621_ = new Potion("water_breathing");
    public static final Potion f_43610_ = new Potion("fire_resistance");
    public static final Potion f_43603_ = new Potion("night_vision");
}
