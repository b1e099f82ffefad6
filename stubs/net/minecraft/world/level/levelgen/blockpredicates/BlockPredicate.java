// Stand-in for Minecraft's BlockPredicate, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.blockpredicates;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;

@SuppressWarnings("unchecked")
public record BlockPredicate(String type, List<?> values) {
    /**
     * Only these three types decode, and the offset field the game's predicates accept is neither
     * read nor written; these records also only hold data and have no test of a block.
     */
    public static final Codec<BlockPredicate> CODEC = ExtraCodecs.dispatch("type", BlockPredicate::type, t -> switch (t) {
        case "minecraft:solid" -> Codec.of(p -> new JsonObject(), j -> m_190432_());
        case "minecraft:matching_blocks" -> BuiltInRegistries.f_256975_.m_194605_().listOf().fieldOf("blocks").codec()
                .xmap(l -> m_224780_(l.toArray(Block[]::new)), p -> (List<Block>) p.values);
        case "minecraft:matching_fluids" -> Registry.of(Registries.FLUID).m_194605_().listOf().fieldOf("fluids").codec()
                .xmap(l -> m_224782_(l.toArray(Fluid[]::new)), p -> (List<Fluid>) p.values);
        default -> throw new IllegalArgumentException("Unknown block predicate " + t);
    });
    public static final BlockPredicate f_190393_ = m_224780_(Blocks.f_50016_);

    public static BlockPredicate m_190432_() {
        return new BlockPredicate("minecraft:solid", List.of());
    }

    public static BlockPredicate m_224780_(Block... blocks) {
        return new BlockPredicate("minecraft:matching_blocks", List.of(blocks));
    }

    public static BlockPredicate m_224782_(Fluid... fluids) {
        return new BlockPredicate("minecraft:matching_fluids", List.of(fluids));
    }
}
