// Stand-in for Minecraft's CarvingContext, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.carver;

import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public class CarvingContext extends WorldGenerationContext {
    public CarvingContext(LevelReader level) {
        super(level);
    }
}
