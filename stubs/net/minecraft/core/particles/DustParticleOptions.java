// Stand-in for Minecraft's DustParticleOptions, a plain version that lets the mod's code run.
package net.minecraft.core.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.ExtraCodecs;
import org.joml.Vector3f;

public class DustParticleOptions extends DustParticleOptionsBase {
    public static final Codec<DustParticleOptions> f_123811_ = RecordCodecBuilder.create(i -> i.group(
            ExtraCodecs.f_252432_.fieldOf("color").forGetter(o -> o.color),
            Codec.FLOAT.fieldOf("scale").forGetter(o -> o.scale)).apply(i, DustParticleOptions::new));
    public static final Deserializer<DustParticleOptions> f_123812_ = new Deserializer<>() {
        public DustParticleOptions m_5739_(ParticleType<DustParticleOptions> type, StringReader reader)
                throws CommandSyntaxException {
            Vector3f color = m_252853_(reader);
            reader.expect(' ');
            return new DustParticleOptions(color, reader.readFloat());
        }

        public DustParticleOptions m_6507_(ParticleType<DustParticleOptions> type, FriendlyByteBuf buffer) {
            return new DustParticleOptions(buffer.m_269394_(), buffer.readFloat());
        }
    };

    public DustParticleOptions(Vector3f color, float scale) {
        super(color, scale);
    }

    public ParticleType<DustParticleOptions> m_6012_() {
        return ParticleTypes.f_123805_;
    }
}
