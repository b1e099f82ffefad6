/*
 * Client particle that drifts slowly in option.colour and, after a random start, blends toward
 * option.colourFlashing over the rest of its run. Factory creates it from a FlashingColourOption
 * and sets its sprite and m_107257_ value. m_5989_ picks the start tick once, and m_5744_ converts
 * getColour's result to the 0–1 range before the parent draws.
 */
package dice.caveblooms.particle.flashing_colour;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

public class FlashingColourParticle extends TextureSheetParticle {

    private final FlashingColourOption option;
    public FlashingColourParticle(FlashingColourOption option, ClientLevel world, double xo, double yo, double zo, double xd, double yd, double zd) {
        super(world, xo, yo, zo, xd, yd, zd);
        this.option = option;
        this.f_172258_ = 1.0F;
        float speed = 0.01F;
        // All three fields come from separate random floats passed through Mth.m_14179_ with
        // bounds -0.01 and 0.01.
        this.f_107215_ = Mth.m_14179_(world.f_46441_.m_188501_(), -speed, speed);
        this.f_107216_ = Mth.m_14179_(world.f_46441_.m_188501_(), -speed, speed);
        this.f_107217_ = Mth.m_14179_(world.f_46441_.m_188501_(), -speed, speed);
    }

    @Override
    public float m_5902_(float partialTicks) {
        // Scale times 0.025; an option scale of 2 yields 0.05.
        return option.getScale() * 0.025F;
    }


    /**
     * -1 is the "not yet started" marker; because the check in m_5989_ requires -1, the start is
     * recorded only once.
     */
    private int startFlashing = -1;
    @Override
    public void m_5989_() {
        super.m_5989_();
        // After f_107224_ exceeds 20, each call draws a random float and starts the blend when it
        // is at most 0.005, a 0.5% chance per call.
        if (this.f_107224_ > 20 && startFlashing == -1 && this.f_107223_.m_188501_() <= 0.005F) {
            startFlashing = this.f_107224_;
        }
    }

    @Override
    public void m_5744_(VertexConsumer pBuffer, Camera pRenderInfo, float pPartialTicks) {
        Vector3f c = getColour(pPartialTicks);
        // Dividing by 255 maps the 0–255 colour to the 0–1 range, so 255 becomes 1.0.
        f_107227_ = c.x / 255.0F;
        f_107228_ = c.y / 255.0F;
        f_107229_ = c.z / 255.0F;

        super.m_5744_(pBuffer, pRenderInfo, pPartialTicks);
    }

    protected Vector3f getColour(float partialTicks) {
        // Two fractions are taken, from f_107224_ - 1 and from f_107224_, each over f_107225_ -
        // startFlashing, and they are blended by partialTicks. With start 100, f_107225_ 300,
        // f_107224_ 150 and partialTicks 0.25, they are 49/200 and 50/200, giving about 0.246.
        if (startFlashing != -1 && this.f_107224_ >= startFlashing) {
            // lerp works in place, so copy the base colour first
            return new Vector3f(option.colour).lerp(
                option.colourFlashing, (float) (f_107224_ - 1 - startFlashing) / (f_107225_ - startFlashing)
            ).lerp(
                new Vector3f(option.colour).lerp(
                    option.colourFlashing, (float)(f_107224_ - startFlashing) / (f_107225_ - startFlashing)
                ), partialTicks
            );
        }
        // Before the blend starts, the option's own vector is returned as-is and only read by
        // m_5744_.
        return option.colour;
    }

    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107431_;
    }

    @OnlyIn(Dist.CLIENT)
    public static class Factory implements ParticleProvider<FlashingColourOption> {
        private final SpriteSet sprite;

        public Factory(SpriteSet sprite) {
            this.sprite = sprite;
        }

        public Particle m_6966_(FlashingColourOption option, ClientLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
            FlashingColourParticle p = new FlashingColourParticle(
                option,
                world, x, y, z, 0.0D, 0.0D, 0.0D
            );
            // Speeds from the caller are dropped in favour of zeros, and m_107257_ gets 300 plus a
            // random int drawn with bound 100.
            p.m_107257_(300 + world.f_46441_.m_188503_(100));
            p.m_108335_(sprite);
            return p;
        }
    }
}
