// Stand-in for Minecraft's SoundType: the set of sounds a block makes, known here by name.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56739_ = new SoundType("gravel");
    public static final SoundType f_56740_ = new SoundType("grass");
    public static final SoundType f_56741_ = new SoundType("lily_pad");
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56753_ = new SoundType("wet_grass");
    public static final SoundType f_56757_ = new SoundType("sweet_berry_bush");
    public static final SoundType f_56760_ = new SoundType("vine");
    public static final SoundType f_154655_ = new SoundType("amethyst_cluster");
    public static final SoundType f_154664_ = new SoundType("hanging_roots");
    private final String name;

    private SoundType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
