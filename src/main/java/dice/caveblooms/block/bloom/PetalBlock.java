package dice.caveblooms.block.bloom;

import dice.caveblooms.block.base.WallAttachedBlock;
import dice.caveblooms.particle.butterfly.ButterflyOption;
import dice.caveblooms.port.CommonPort;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.Shapes;

import org.joml.Vector3f;

@SuppressWarnings("deprecation")
public class PetalBlock extends WallAttachedBlock {

    private final Vector3f particleColour;

    public PetalBlock(BlockBehaviour.Properties properties, int r, int g, int b) {
        super(properties, CommonPort.allSameShape(Shapes.m_83144_()));
        // The given ints are stored as they are, with no scaling.
        particleColour = new Vector3f(r,g,b);
    }

    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rand) {
        // radius sets both the spawn spread and the particle size: 1*2 + 0.5 = 2.5.
        int radius = 1;
        // Returns unless rand.m_188503_(60) gives 0; when it passes, two particles follow.
        if (rand.m_188503_(60) != 0) {
            return;
        }

        for (int i=0; i<2; i++) {
            // The second colour is a copy plus 30 per component, e.g. (120,40,200) gives
            // (150,70,230). Copying keeps particleColour unchanged, since JOML's add writes into
            // its own vector. y takes bounds 0 and radius, while x and z take -radius
            // and radius.
            world.m_7106_(
                    new ButterflyOption(
                            particleColour,
                            new Vector3f(particleColour).add(30,30,30),
                            radius*2 + 0.5f
                    ),
                    pos.m_123341_() + Mth.m_14179_(rand.m_188501_(), -radius, radius),
                    pos.m_123342_() + Mth.m_14179_(rand.m_188501_(), 0, radius),
                    pos.m_123343_() + Mth.m_14179_(rand.m_188501_(), -radius, radius),
                    0,0,0
            );
        }
    }

}
