/*
 * A client-side particle, tinted by a FlashingColourOption and created by Factory from a
 * SpriteSet. The constructor gives it small random motion and the base tint. After that, each
 * m_5989_ call may record when flashing starts, and from then on getColour blends from colour
 * toward colourFlashing.
 */
package dice.caveblooms.effects.flashing_colour;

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
	    f_172258_ = 1.0F;
	    float speed = 0.01F;
	    f_107215_ = Mth.m_14179_(world.f_46441_.m_188501_(), -speed, speed);
	    f_107216_ = Mth.m_14179_(world.f_46441_.m_188501_(), -speed, speed);
	    f_107217_ = Mth.m_14179_(world.f_46441_.m_188501_(), -speed, speed);
	    // Components are divided by 255, so a colour component of 255 gives 1.0 and 128 gives
	    // about 0.502.
	    f_107227_ = option.colour.x / 255.0F;
	    f_107228_ = option.colour.y / 255.0F;
	    f_107229_ = option.colour.z / 255.0F;
	}
	
	@Override
	public float m_5902_(float partialTicks) {
		// A scale of 4 gives 4 × 0.025 = 0.1.
		return option.getScale() * 0.025F;
	}
	
	/**
	 * A value of -1 means flashing has not started. Once set, it holds the f_107224_ value at the
	 * start and is never reset.
	 */
	private int startFlashing = -1;
	
	@Override
	public void m_5989_() {
		super.m_5989_();
		// Once f_107224_ is above 20, each call has a 0.5% chance (random float ≤ 0.005) to start
		// flashing. The -1 check keeps the first start value.
		if(f_107224_ > 20 && startFlashing == -1 && f_107223_.m_188501_() <= 0.005F)
			startFlashing = f_107224_;
	}
	
	protected Vector3f getColour() {
		if(startFlashing != -1)
			return new Vector3f(option.colour).lerp(option.colourFlashing, (f_107224_ - startFlashing)/(f_107225_ - (float)startFlashing));
		return option.colour;
	}

	@Override
	public void m_5744_(VertexConsumer consumer, Camera camera, float partialTicks) {
		super.m_5744_(consumer, camera, partialTicks);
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
		@Override
		public Particle m_6966_(FlashingColourOption option, ClientLevel level, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// The incoming speeds are ignored; zeros are passed, and the constructor sets its own
			// random values in f_107215_ to f_107217_.
			FlashingColourParticle particle = new FlashingColourParticle(option, level, x, y, z, 0.0D, 0.0D, 0.0D);
			particle.m_107257_(300 + level.f_46441_.m_188503_(100));
			particle.m_108335_(sprite);
			return particle;
		}
	}
}
