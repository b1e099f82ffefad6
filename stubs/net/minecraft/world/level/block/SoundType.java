// Stand-in for Minecraft's SoundType: the set of sounds a block makes.
package net.minecraft.world.level.block;

/**
 * Holds no sounds, volume or pitch, unlike Minecraft's class.
 */
public class SoundType {
    public static final SoundType f_56736_ = new SoundType();
    public static final SoundType f_56739_ = new SoundType();
    public static final SoundType f_56740_ = new SoundType();
    public static final SoundType f_56741_ = new SoundType();
    public static final SoundType f_56742_ = new SoundType();
    public static final SoundType f_56753_ = new SoundType();
    public static final SoundType f_56757_ = new SoundType();
    public static final SoundType f_56760_ = new SoundType();
    public static final SoundType f_154655_ = new SoundType();
    public static final SoundType f_154664_ = new SoundType();
}
