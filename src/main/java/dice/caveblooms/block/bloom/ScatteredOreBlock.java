/*
 * Defines a BottomSupportBlock that is destroyed with a sound when an entity enters it.
 */
package dice.caveblooms.block.bloom;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

@SuppressWarnings("deprecation")
public class ScatteredOreBlock extends BottomSupportBlock {

    public ScatteredOreBlock(BlockBehaviour.Properties properties, int width, int height) {
        // width and height go unchanged to BottomSupportBlock.
        super(properties, width, height);
    }

    // Breaks without drops as soon as an entity is inside it
    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        world.m_46953_(pos, false, entity);
        // Both floats are r*0.25+0.75 from separate draws, e.g. r=0.4 gives 0.85, so they vary
        // independently of each other.
        world.m_5594_(null, pos, SoundEvents.f_11983_, SoundSource.BLOCKS, world.f_46441_.m_188501_() * 0.25F + 0.75F, world.f_46441_.m_188501_() * 0.25F + 0.75F);
    }

}
