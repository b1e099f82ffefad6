// Stand-in for Minecraft's BlockColors: keeps a tint handler per block and answers with it.
package net.minecraft.client.color.block;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockColors {
    private final Map<Block, BlockColor> handlers = new LinkedHashMap<>();

    public void m_92589_(BlockColor handler, Block... blocks) {
        for (Block block : blocks) {
            handlers.put(block, handler);
        }
    }

    public int m_92577_(BlockState state, BlockAndTintGetter level, BlockPos pos, int tintIndex) {
        BlockColor handler = handlers.get(state.m_60734_());
        return handler == null ? -1 : handler.m_92566_(state, level, pos, tintIndex);
    }

    /**
     * Read-only view of the handlers in registration order, a method the game's BlockColors lacks.
     */
    public Map<Block, BlockColor> getHandlers() {
        return Collections.unmodifiableMap(handlers);
    }
}
