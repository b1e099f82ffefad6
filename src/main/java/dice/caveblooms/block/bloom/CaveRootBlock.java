/*
 * Hanging root that inherits ceiling support from CeilPlantBlock. On some m_214162_ calls it emits
 * a particle built from the state of the block above it, placed near the bottom of its own cell.
 * Two variants exist: the default narrow shape, and Wide, which passes a full-width shape through
 * the same constructor so both share one property set.
 */
package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.CeilPlantBlock;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CaveRootBlock extends CeilPlantBlock {
    public CaveRootBlock() {
        // Default box is 4 to 12 horizontally and 2 to 16 vertically, reaching up to the ceiling
        // block.
        this(Block.m_49796_(4, 2, 4, 12, 16, 12));
    }

    public CaveRootBlock(VoxelShape shape) {
        super(BlockBehaviour.Properties.m_284310_()
                .m_222979_(BlockBehaviour.OffsetType.XZ)
                .m_284180_(MapColor.f_283825_)
                .m_60966_()
                .m_60910_()
                .m_60918_(SoundType.f_56736_)
                .m_278166_(PushReaction.DESTROY), shape);
    }

    public void m_214162_(BlockState blockState, Level world, BlockPos blockPos, RandomSource random) {
        // A 0.2 threshold means about one call in five spawns a particle.
        if (random.m_188501_() <= 0.2F) {
            world.m_7106_(
                    new BlockParticleOption(ParticleTypes.f_123794_, world.m_8055_(blockPos.m_7494_())),
                    blockPos.m_123341_() + random.m_188500_(),
                    blockPos.m_123342_() + random.m_188500_() * 0.35F,
                    blockPos.m_123343_() + random.m_188500_(),
                    0, 0, 0);
        }
    }

    public static class Wide extends CaveRootBlock {
        public Wide() {
            // Spans the full 0 to 16 horizontally and 7 to 16 vertically, filling the upper part
            // of the cell.
            super(Block.m_49796_(0, 7, 0, 16, 16, 16));
        }
    }
}
