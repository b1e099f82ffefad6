// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered as minecraft:<name>.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
    public static final Block f_50016_ = register("air", new AirBlock(Properties.m_284310_().m_60910_().m_280170_()));
    public static final Block f_50627_ = register("cave_air", new AirBlock(Properties.m_284310_().m_60910_().m_280170_()));
    /**
     * Blast resistance stays 0 here; Minecraft gives water and lava 100.
     */
    public static final Block f_49990_ = register("water", new LiquidBlock(Fluids.f_76193_, Properties.m_284310_().m_60910_().m_280170_()));
    public static final Block f_49991_ = register("lava", new LiquidBlock(Fluids.f_76195_, Properties.m_284310_().m_60910_().m_280170_()));
    public static final Block f_50069_ = stone("stone");
    public static final Block f_50122_ = stone("granite");
    public static final Block f_50228_ = stone("diorite");
    public static final Block f_50334_ = stone("andesite");
    public static final Block f_152550_ = stone("deepslate");
    public static final Block f_152496_ = stone("tuff");
    public static final Block f_152497_ = stone("calcite");
    public static final Block f_152537_ = stone("dripstone_block");
    public static final Block f_152499_ = stone("smooth_basalt");
    public static final Block f_50652_ = stone("cobblestone");
    public static final Block f_50079_ = stone("mossy_cobblestone");
    public static final Block f_50062_ = stone("sandstone");
    public static final Block f_50493_ = stone("dirt");
    public static final Block f_49992_ = stone("sand");
    public static final Block f_49994_ = stone("gravel");
    public static final Block f_50127_ = stone("snow_block");
    public static final Block f_152490_ = stone("amethyst_block");
    /**
     * Plain Block, lacking the attachment rules of Minecraft's vine.
     */
    public static final Block f_50308_ = register("vine", new Block(Properties.m_284310_().m_60910_().m_280170_()));
    public static final Block f_50126_ = register("ice", new IceBlock(Properties.m_284310_().m_60978_(0.5F).m_60955_()));
    public static final Block f_50354_ = register("packed_ice", new IceBlock(Properties.m_284310_().m_60978_(0.5F)));
    public static final Block f_50450_ = register("magma_block", new MagmaBlock(Properties.m_284310_().m_60978_(0.5F)));

    /**
     * All get 1.5 and 6 and none falls; in Minecraft dirt and sand take 0.5, and sand and gravel
     * fall.
     */
    private static Block stone(String name) {
        return register(name, new Block(Properties.m_284310_().m_60913_(1.5F, 6.0F)));
    }

    private static Block register(String name, Block block) {
        return BuiltInRegistries.f_256975_.register(new ResourceLocation("minecraft", name), block);
    }
}
