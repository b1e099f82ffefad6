// Stand-in for Minecraft's MapColor: the colour a block shows on a map.
package net.minecraft.world.level.material;

/**
 * These hold no colour value or id, whereas each of Minecraft's map colours holds both.
 */
public class MapColor {
    public static final MapColor f_283915_ = new MapColor();
    public static final MapColor f_283825_ = new MapColor();
    public static final MapColor f_283824_ = new MapColor();
    public static final MapColor f_283808_ = new MapColor();
    public static final MapColor f_283769_ = new MapColor();
    public static final MapColor f_283784_ = new MapColor();
    public static final MapColor f_283889_ = new MapColor();
    public static final MapColor f_283772_ = new MapColor();
    public static final MapColor f_283869_ = new MapColor();
    public static final MapColor f_283832_ = new MapColor();
    public static final MapColor f_283762_ = new MapColor();
    public static final MapColor f_283750_ = new MapColor();
    public static final MapColor f_283811_ = new MapColor();
    public static final MapColor f_283743_ = new MapColor();
}
