// Stand-in for Minecraft's TextureSheetParticle: a camera-facing square quad textured with one sprite.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.world.phys.Vec3;

/**
 * The quad stays flat in the x–y plane with alpha 1 and no light; Minecraft turns it toward the
 * camera and uses the particle's own alpha and light.
 */
public abstract class TextureSheetParticle extends Particle {
    private static final float[][] CORNERS = {{-1, -1, 1, 1}, {-1, 1, 1, 0}, {1, 1, 0, 0}, {1, -1, 0, 1}};
    protected TextureAtlasSprite f_108321_;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        super(level, x, y, z, xd, yd, zd);
    }

    public void m_108335_(SpriteSet sprites) {
        this.f_108321_ = sprites.m_213979_(f_107223_);
    }

    public abstract float m_5902_(float partialTicks);

    public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
        Vec3 cam = camera.m_90583_();
        double x = f_107209_ + (f_107212_ - f_107209_) * partialTicks - cam.f_82479_;
        double y = f_107210_ + (f_107213_ - f_107210_) * partialTicks - cam.f_82480_;
        double z = f_107211_ + (f_107214_ - f_107211_) * partialTicks - cam.f_82481_;
        float size = m_5902_(partialTicks);
        for (float[] c : CORNERS) {
            float u = c[2] == 0 ? f_108321_.u0() : f_108321_.u1();
            float v = c[3] == 0 ? f_108321_.v0() : f_108321_.v1();
            consumer.m_5483_(x + c[0] * size, y + c[1] * size, z).m_7421_(u, v)
                    .m_85950_(f_107227_, f_107228_, f_107229_, 1.0F).m_5752_();
        }
    }
}
