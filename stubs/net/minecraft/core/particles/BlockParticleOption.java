// Stand-in for Minecraft's BlockParticleOption, a plain version that lets the mod's code run.
package net.minecraft.core.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    public static final Deserializer<BlockParticleOption> f_123621_ = new Deserializer<>() {
        public BlockParticleOption m_5739_(ParticleType<BlockParticleOption> type, StringReader reader)
                throws CommandSyntaxException {
            // This reads only a block id up to the next space and takes its default state, where
            // Minecraft parses a full block state with properties; an unknown id throws
            // IllegalArgumentException rather than a syntax error.
            reader.expect(' ');
            int start = reader.getCursor();
            while (reader.canRead() && reader.peek() != ' ') {
                reader.skip();
            }
            return of(type, reader.getString().substring(start, reader.getCursor()));
        }

        public BlockParticleOption m_6507_(ParticleType<BlockParticleOption> type, FriendlyByteBuf buffer) {
            return of(type, buffer.m_130277_());
        }
    };
    private final ParticleType<BlockParticleOption> type;
    private final BlockState state;

    public BlockParticleOption(ParticleType<BlockParticleOption> type, BlockState state) {
        this.type = type;
        this.state = state;
    }

    /**
     * The codec, network form and text form carry only the block id, so properties fall back to
     * the default state; Minecraft keeps the whole state in each.
     */
    public static Codec<BlockParticleOption> m_123634_(ParticleType<BlockParticleOption> type) {
        return BuiltInRegistries.f_256975_.m_194605_().xmap(b -> new BlockParticleOption(type, b.m_49966_()),
                o -> o.state.m_60734_());
    }

    private static BlockParticleOption of(ParticleType<BlockParticleOption> type, String name) {
        Block block = BuiltInRegistries.f_256975_.m_7745_(new ResourceLocation(name));
        if (block == null) {
            throw new IllegalArgumentException("Unknown block " + name);
        }
        return new BlockParticleOption(type, block.m_49966_());
    }

    public BlockState m_123803_() {
        return state;
    }

    public ParticleType<BlockParticleOption> m_6012_() {
        return type;
    }

    public void m_7711_(FriendlyByteBuf buffer) {
        buffer.m_130070_(blockName());
    }

    public String m_5942_() {
        return BuiltInRegistries.f_257034_.m_7981_(type) + " " + blockName();
    }

    private String blockName() {
        return String.valueOf(BuiltInRegistries.f_256975_.m_7981_(state.m_60734_()));
    }
}
