// Stand-in for Minecraft's TagMatchTest, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Implements RuleTest as an interface, where the real RuleTest is an abstract class.
 */
public record TagMatchTest(TagKey<Block> tag) implements RuleTest {
    public static final Codec<TagMatchTest> CODEC = ResourceLocation.CODEC.fieldOf("tag").codec()
            .xmap(id -> new TagMatchTest(TagKey.m_203882_(Registries.f_256747_, id)), t -> t.tag.f_203868_());

    public boolean test(BlockState state, RandomSource random) {
        return state.m_204336_(tag);
    }
}
