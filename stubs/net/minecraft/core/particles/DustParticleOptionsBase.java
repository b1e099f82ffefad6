// Stand-in for Minecraft's DustParticleOptionsBase, a plain version that lets the mod's code run.
package net.minecraft.core.particles;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.Locale;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.util.Mth;
import org.joml.Vector3f;

public abstract class DustParticleOptionsBase implements ParticleOptions {
    protected final Vector3f color;
    protected final float scale;

    public DustParticleOptionsBase(Vector3f color, float scale) {
        this.color = color;
        this.scale = Mth.m_14036_(scale, 0.01F, 4.0F);
    }

    public static Vector3f m_252853_(StringReader reader) throws CommandSyntaxException {
        reader.expect(' ');
        float x = reader.readFloat();
        reader.expect(' ');
        float y = reader.readFloat();
        reader.expect(' ');
        return new Vector3f(x, y, reader.readFloat());
    }

    public Vector3f m_252837_() {
        return color;
    }

    public void m_7711_(FriendlyByteBuf buffer) {
        buffer.m_269582_(color);
        buffer.writeFloat(scale);
    }

    public String m_5942_() {
        return String.format(Locale.ROOT, "%s %.2f %.2f %.2f %.2f", BuiltInRegistries.f_257034_.m_7981_(m_6012_()),
                color.x(), color.y(), color.z(), scale);
    }
}
