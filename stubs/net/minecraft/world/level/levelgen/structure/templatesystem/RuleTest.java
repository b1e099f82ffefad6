// Stand-in for Minecraft's RuleTest, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface RuleTest {
    Codec<RuleTest> CODEC = ExtraCodecs.dispatch("predicate_type", t -> "minecraft:tag_match", t -> {
        if (!t.equals("minecraft:tag_match")) throw new IllegalArgumentException("Unknown rule test " + t);
        return TagMatchTest.CODEC;
    });

    boolean test(BlockState state, RandomSource random);
}
