// Stand-in for Minecraft's Fluids: no fluid, water and lava, registered as minecraft:<name>.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;

/**
 * Only empty, water and lava exist here, whereas Minecraft also has flowing water and flowing
 * lava.
 */
public class Fluids {
    public static final Fluid f_76191_ = register("empty", new Fluid(() -> Blocks.f_50016_));
    public static final Fluid f_76193_ = register("water", new Fluid(() -> Blocks.f_49990_));
    public static final Fluid f_76195_ = register("lava", new Fluid(() -> Blocks.f_49991_));

    private static Fluid register(String name, Fluid fluid) {
        return Registry.of(Registries.FLUID).register(new ResourceLocation("minecraft", name), fluid);
    }
}
