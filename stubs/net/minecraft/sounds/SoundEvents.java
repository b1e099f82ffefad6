// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays.
package net.minecraft.sounds;

public class SoundEvents {
    public static final SoundEvent f_11837_ = new SoundEvent("entity.creeper.primed");
    public static final SoundEvent f_11934_ = new SoundEvent("block.beacon.ambient");
    public static final SoundEvent f_11983_ = new SoundEvent("block.glass.break");
}
