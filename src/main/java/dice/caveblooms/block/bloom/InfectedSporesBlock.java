/*
 * Thin spore pad that attaches to a floor, ceiling or wall. It sets off a small explosion at a
 * point derived from its shape when an entity overlaps it or when it is caught in an explosion
 * itself. On some m_214162_ calls it plays a sound and shows a particle at that same point. The
 * point always comes from CommonPort.vecFromShape, and boom is the single place the explosion is
 * created, so all triggers behave alike.
 */
package dice.caveblooms.block.bloom;

import com.google.common.collect.ImmutableMap;

import dice.caveblooms.port.CommonPort;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class InfectedSporesBlock extends FaceAttachedHorizontalDirectionalBlock {
    public InfectedSporesBlock() {
        super(BlockBehaviour.Properties.m_284310_()
                .m_60955_()
                .m_60910_()
                .m_60966_()
                .m_284180_(MapColor.f_283808_)
                .m_60918_(SoundType.f_56740_)
                .m_278166_(PushReaction.DESTROY)
                .m_60953_(state -> 12));
    }

    /**
     * UP is the top slab used for CEILING and DOWN the bottom slab used for FLOOR; the four
     * horizontal boxes are 8 by 8 pads 3 deep against one side, for example NORTH covers z 13 to
     * 16.
     */
    private static final Map<Direction, VoxelShape> SHAPES = ImmutableMap.of(
            Direction.UP,    Block.m_49796_(0.0, 15.0, 0.0, 16.0, 16.0, 16.0),
            Direction.DOWN,  Block.m_49796_(0.0,  0.0, 0.0, 16.0,  1.0, 16.0),
            Direction.NORTH, Block.m_49796_(4.0,  4.0, 13.0, 12.0, 12.0, 16.0),
            Direction.SOUTH, Block.m_49796_(4.0,  4.0, 0.0,  12.0, 12.0, 3.0),
            Direction.WEST,  Block.m_49796_(13.0, 4.0, 4.0,  16.0, 12.0, 12.0),
            Direction.EAST,  Block.m_49796_(0.0,  4.0, 4.0,  3.0,  12.0, 12.0)
    );

    @Override
    public void onBlockExploded(BlockState state, Level level, BlockPos pos, Explosion explosion) {
        // Read before super runs, so the point reflects the level as it stood before the parent
        // handled the blast.
        Vec3 vec = CommonPort.vecFromShape(level, state, pos);
        super.onBlockExploded(state, level, pos, explosion);
        // If that blast reaches another of these blocks and its onBlockExploded runs, that one
        // booms too, so clusters can chain.
        this.boom(level, vec);
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_53179_, f_54117_);
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        AttachFace face = state.m_61143_(f_53179_);

        // Face is checked first, so CEILING and FLOOR ignore f_54117_; only wall placements use
        // the facing as the key, and since the facing is horizontal, each of its values has an
        // entry in SHAPES.
        if (face == AttachFace.CEILING) return SHAPES.get(Direction.UP);
        if (face == AttachFace.FLOOR) return SHAPES.get(Direction.DOWN);
        return SHAPES.get(state.m_61143_(f_54117_));
    }

    public void m_7892_(BlockState state, Level world, BlockPos pos, Entity entity) {
        // Explodes only when world.m_5776_() is false and the entity's box, after m_82400_(0.1F),
        // meets this state's shape moved from local to world coordinates by pos; the overlap is
        // required in addition to the call itself.
        if (!world.m_5776_() && entity.m_20191_().m_82400_(0.1F).m_82381_(this.m_5940_(state, world, pos, CollisionContext.m_82750_(entity)).m_83216_(pos.m_123341_(), pos.m_123342_(), pos.m_123343_()).m_83215_())) {
            this.boom(world, CommonPort.vecFromShape(world, state, pos));
        }
    }

    public void m_214162_(BlockState state, Level world, BlockPos pos, RandomSource rnd) {
        // About one call in ten.
        if (rnd.m_188500_() < 0.1D) {
            Vec3 vec = CommonPort.vecFromShape(world, state, pos);
            world.m_7785_(vec.f_82479_, vec.f_82480_, vec.f_82481_, SoundEvents.f_11837_, SoundSource.BLOCKS, 0.75F, 1.0F, false);
            world.m_7106_(ParticleTypes.f_123762_, vec.f_82479_, vec.f_82480_, vec.f_82481_, 0, 0, 0);
        }
    }

    private void boom(Level world, Vec3 vec) {
        // Strength 2.0F is shared by every trigger, so changing it here changes the contact,
        // explosion and chain cases together.
        world.m_254849_(null, vec.f_82479_, vec.f_82480_, vec.f_82481_, 2.0F, Level.ExplosionInteraction.BLOCK);
    }
}
