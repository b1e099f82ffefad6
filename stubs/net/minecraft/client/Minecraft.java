// Stand-in for Minecraft's Minecraft client: the one instance holding block and item colours and the particle engine.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.world.level.ColorResolver;

public class Minecraft {
    /**
     * Unlike the real client, this instance exists from class load and its colour tables start
     * with no vanilla handlers.
     */
    private static final Minecraft INSTANCE = new Minecraft();
    private final BlockColors blockColors = new BlockColors();
    private final ItemColors itemColors = new ItemColors();
    private final ParticleEngine particleEngine = new ParticleEngine();
    private final List<ColorResolver> colorResolvers = new ArrayList<>();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public BlockColors m_91298_() {
        return blockColors;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    public ParticleEngine getParticleEngine() {
        return particleEngine;
    }

    public List<ColorResolver> getColorResolvers() {
        return colorResolvers;
    }
}
