/*
 * Defines a thin cover block that can lie against any of the six faces and emits dust in its own
 * tint, and provides colouredParticleInRadius, which SporerBlock reuses. The helper reads the
 * block's colour on the client, turns it into a DustParticleOptions, and spawns one particle in
 * the block itself. It then spawns up to count more in randomly sampled cells nearby.
 */
package dice.caveblooms.block.bloom;

import com.google.common.collect.ImmutableMap;

import dice.caveblooms.block.base.WallAttachedBlock;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

@SuppressWarnings("deprecation")
public class SporesBlock extends WallAttachedBlock {

    public SporesBlock() {
        // Each of the six directions maps to a slab one unit thick against one face of the 0 to 16
        // cube, e.g. UP covers y 15 to 16 and WEST covers x 0 to 1. The light lambda returns 6.
        super(
                Properties.m_284310_()
                        .m_60955_()
                        .m_60910_()
                        .m_60966_()
                        .m_284180_(MapColor.f_283808_)
                        .m_60918_(SoundType.f_56740_)
                        .m_278166_(PushReaction.DESTROY)
                        .m_60953_((state) -> 6),
                ImmutableMap.<Direction, VoxelShape>builder()
                    .put(Direction.UP,    Block.m_49796_(0D, 15D,  0D, 16D, 16D, 16D))
                    .put(Direction.DOWN,  Block.m_49796_(0D,  0D,  0D, 16D,  1D, 16D))
                    .put(Direction.NORTH, Block.m_49796_(0D,  0D,  0D, 16D, 16D,  1D))
                    .put(Direction.SOUTH, Block.m_49796_(0D,  0D, 15D, 16D, 16D, 16D))
                    .put(Direction.EAST,  Block.m_49796_(15D, 0D,  0D, 16D, 16D, 16D))
                    .put(Direction.WEST,  Block.m_49796_(0D,  0D,  0D,  1D, 16D, 16D))
                    .build()
        );
    }

    /**
     * The helper reads the tint through the client's Minecraft instance, so this method is
     * restricted to the client distribution.
     */
    @OnlyIn(Dist.CLIENT)
    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand) {
        // Gated at 0.1F, and with radius 1 and count 3, so this block emits far fewer particles
        // than SporerBlock's call with radius 7 and count 10.
        if (rand.m_188501_() <= 0.1F) {
            colouredParticleInRadius(world, state, pos, 1, rand, 3);
        }
    }

    // Spawns dust tinted with the block's colour at the block and at random non-full spots around it
    public static void colouredParticleInRadius(Level world, BlockState state, BlockPos pos, int radius, RandomSource rand, int count) {
        // m_92577_ with argument 1 returns a packed RGB int, and java.awt.Color splits it into
        // channels from 0 to 255.
        Color colour = new Color(Minecraft.m_91087_().m_91298_().m_92577_(state, world, pos, 1));
        // Each channel is scaled into the 0 to 1 range that DustParticleOptions takes, e.g.
        // 0x33CC66 becomes (0.2, 0.8, 0.4); 0.75f is the second constructor argument.
        DustParticleOptions particle = new DustParticleOptions(new Vector3f(colour.getRed()/255F, colour.getGreen()/255F, colour.getBlue()/255F), 0.75f);

        // This particle is emitted before the loop, so even a count of 0 still produces one
        // particle inside the block.
        world.m_7106_(
                particle,
                pos.m_123341_() + rand.m_188500_(), pos.m_123342_() + rand.m_188500_(), pos.m_123343_() + rand.m_188500_(),
                0,0,0
        );

        // A single mutable position is reused for every sample; this works because each state is
        // read before the next m_122178_ call overwrites the coordinates.
        BlockPos.MutableBlockPos mutablePos = new BlockPos.MutableBlockPos();
        for (int i=0; i<count; i++) {
            mutablePos.m_122178_(
                    pos.m_123341_() + Mth.m_216271_(rand, -radius, radius),
                    pos.m_123342_() + rand.m_188503_(radius),
                    pos.m_123343_() + Mth.m_216271_(rand, -radius, radius)
            );
            BlockState mutableState = world.m_8055_(mutablePos);
            // Cells whose state passes m_60838_ are skipped and not retried, so count is an upper
            // bound on the extra particles.
            if (mutableState.m_60838_(world, mutablePos))
                continue;

            world.m_7106_(
                    particle,
                    mutablePos.m_123341_()+rand.m_188500_(), mutablePos.m_123342_()+rand.m_188500_(), mutablePos.m_123343_()+rand.m_188500_(),
                    0,0,0
            );
        }
    }

}
