// Stand-in for Minecraft's MultifaceBlock: a thin layer on any of the six faces of its cell.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class MultifaceBlock extends Block {
    public MultifaceBlock(Properties properties) {
        super(properties);
        BlockState state = m_49966_();
        for (Direction direction : Direction.values()) state = state.m_61124_(face(direction), false);
        m_49959_(state);
    }

    private static BooleanProperty face(Direction direction) {
        return PipeBlock.f_55154_.get(direction);
    }

    public static boolean m_153900_(BlockState state, Direction direction) {
        // Throws for a state without this face's property, where Minecraft's check answers false.
        return state.m_61143_(face(direction));
    }

    private static boolean canAttach(BlockGetter level, BlockPos pos, Direction direction) {
        BlockPos support = pos.m_121945_(direction);
        return level.m_8055_(support).m_60783_(level, support, direction.m_122424_());
    }

    public abstract MultifaceSpreader m_213612_();

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        for (Direction direction : Direction.values()) builder.m_61104_(face(direction));
    }

    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        VoxelShape shape = Shapes.m_83040_();
        for (Direction d : Direction.values()) {
            if (!m_153900_(state, d)) continue;
            double x = d.m_122429_(), y = d.m_122430_(), z = d.m_122431_();
            shape = Shapes.m_83110_(shape, m_49796_(x > 0 ? 15 : 0, y > 0 ? 15 : 0, z > 0 ? 15 : 0, x < 0 ? 1 : 16, y < 0 ? 1 : 16, z < 0 ? 1 : 16));
        }
        return shape;
    }

    // Needs at least one face, and support behind every face it has.
    @Override
    public boolean m_7898_(BlockState state, LevelReader level, BlockPos pos) {
        boolean any = false;
        for (Direction direction : Direction.values()) {
            if (!m_153900_(state, direction)) continue;
            if (!canAttach(level, pos, direction)) return false;
            any = true;
        }
        return any;
    }

    // Drops the face whose support went; with no face left the block turns to air.
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        if (m_153900_(state, direction) && !canAttach(level, pos, direction)) state = state.m_61124_(face(direction), false);
        for (Direction d : Direction.values()) if (m_153900_(state, d)) return state;
        return Blocks.f_50016_.m_49966_();
    }

    // Room for more while a face is free.
    @Override
    public boolean m_6864_(BlockState state, BlockPlaceContext context) {
        for (Direction d : Direction.values()) if (!m_153900_(state, d)) return true;
        return false;
    }

    // Adds the face toward the first supported direction the player looks along, to the block already there if it is this one.
    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        BlockState existing = context.m_43725_().m_8055_(context.m_8083_());
        // Never adds waterlogging; Minecraft sets it when a waterloggable block goes into a water
        // source.
        BlockState state = existing.m_60713_(this) ? existing : m_49966_();
        for (Direction direction : context.m_6232_()) {
            if (!m_153900_(state, direction) && canAttach(context.m_43725_(), context.m_8083_(), direction)) return state.m_61124_(face(direction), true);
        }
        return null;
    }
}
