// Stand-in for Minecraft's BlockPredicate, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.blockpredicates;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.function.BiPredicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;

public class BlockPredicate {
    private static final Codec<List<Block>> BLOCKS = BuiltInRegistries.f_256975_.m_194605_().listOf();
    private static final Codec<List<Fluid>> FLUIDS = Registry.of(Registries.FLUID).m_194605_().listOf();
    public static final Codec<BlockPredicate> CODEC = ExtraCodecs.dispatch("type", p -> p.type, t -> switch (t) {
        case "minecraft:solid" -> Codec.of(p -> new com.google.gson.JsonObject(), j -> m_190432_());
        case "minecraft:matching_blocks" -> BLOCKS.fieldOf("blocks").codec().xmap(l -> m_224780_(l.toArray(Block[]::new)), p -> (List<Block>) p.values);
        case "minecraft:matching_fluids" -> FLUIDS.fieldOf("fluids").codec().xmap(l -> m_224782_(l.toArray(Fluid[]::new)), p -> (List<Fluid>) p.values);
        default -> throw new IllegalArgumentException("Unknown block predicate " + t);
    });
    public static final BlockPredicate f_190393_ = m_224780_(Blocks.f_50016_);
    private final String type;
    private final List<?> values;
    private final BiPredicate<WorldGenLevel, BlockPos> test;

    private BlockPredicate(String type, List<?> values, BiPredicate<WorldGenLevel, BlockPos> test) {
        this.type = type;
        this.values = values;
        this.test = test;
    }

    public static BlockPredicate m_190432_() {
        return new BlockPredicate("minecraft:solid", List.of(), (level, pos) -> level.m_8055_(pos).m_280296_());
    }

    public static BlockPredicate m_224780_(Block... blocks) {
        List<Block> list = List.of(blocks);
        return new BlockPredicate("minecraft:matching_blocks", list, (level, pos) -> list.contains(level.m_8055_(pos).m_60734_()));
    }

    public static BlockPredicate m_224782_(Fluid... fluids) {
        List<Fluid> list = List.of(fluids);
        return new BlockPredicate("minecraft:matching_fluids", list, (level, pos) -> list.contains(level.m_6425_(pos).m_76152_()));
    }

    public boolean test(WorldGenLevel level, BlockPos pos) {
        return test.test(level, pos);
    }
}
