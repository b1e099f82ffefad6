// Stand-in for Minecraft's MapColor: the colour a block shows on a map.
package net.minecraft.world.level.material;

public class MapColor {
    public static final MapColor f_283915_ = new MapColor(0x7FB238);
    public static final MapColor f_283825_ = new MapColor(0x976D4D);
    public static final MapColor f_283824_ = new MapColor(0x007C00);
    public static final MapColor f_283808_ = new MapColor(0x4C7F99);
    public static final MapColor f_283769_ = new MapColor(0x664C33);
    public static final MapColor f_283784_ = new MapColor(0x7F3FB2);
    public static final MapColor f_283889_ = new MapColor(0x7F3FB2);
    public static final MapColor f_283772_ = new MapColor(0x4C7F99);
    public static final MapColor f_283869_ = new MapColor(0x5CDBD5);
    public static final MapColor f_283832_ = new MapColor(0xF7E9A3);
    public static final MapColor f_283762_ = new MapColor(0x976D4D);
    public static final MapColor f_283750_ = new MapColor(0xD1B1A1);
    public static final MapColor f_283811_ = new MapColor(0xFFFFFF);
    public static final MapColor f_283743_ = new MapColor(0x334CB2);
    public final int f_283871_;

    private MapColor(int colour) {
        this.f_283871_ = colour;
    }
}
