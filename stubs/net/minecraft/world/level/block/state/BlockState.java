// Stand-in for Minecraft's BlockState: a block with one value for each of its properties.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.AirBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final ImmutableMap<Property<?>, Comparable<?>> values;

    public BlockState(Block block, ImmutableMap<Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    public Block m_60734_() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(block);
    }

    public ImmutableMap<Property<?>, Comparable<?>> m_61148_() {
        return values;
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T m_61143_(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
        return (T) value;
    }

    public <T extends Comparable<T>, V extends T> BlockState m_61124_(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
        if (!property.m_6908_().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return block.m_49965_().get(changed);
    }

    public boolean m_60795_() {
        return block instanceof AirBlock;
    }

    public boolean m_278721_() {
        return block instanceof LiquidBlock;
    }

    // Solid when it has collision and its shape fills the whole cell.
    public boolean m_280296_() {
        // Wants a full cube here; Minecraft also counts a collision box of nearly block size or
        // full height, so fences and slabs can be solid there.
        return Block.m_49916_(m_60812_(null, new BlockPos(0, 0, 0)));
    }

    public boolean m_247087_() {
        return block.properties.replaceable;
    }

    public boolean m_60629_(BlockPlaceContext context) {
        return block.m_6864_(this, context);
    }

    public FluidState m_60819_() {
        return block.m_5888_(this);
    }

    // The per-position shift of an offset block, up to a quarter block each way on X and Z (XZ, the only kind the mod uses).
    public Vec3 m_60824_(BlockGetter level, BlockPos pos) {
        if (block.properties.offsetType == BlockBehaviour.OffsetType.NONE) return Vec3.f_82478_;
        // Hashes the coordinates its own way, so shifts differ from Minecraft's, which seeds from
        // Mth.getSeed and clamps to the block's maximum offset.
        long seed = pos.m_123341_() * 73856093L ^ pos.m_123343_() * 19349663L;
        seed = (seed ^ (seed >>> 13)) * 0x5DEECE66DL;
        seed ^= seed >>> 17;
        return new Vec3(((seed & 15) / 15.0 - 0.5) * 0.5, 0, ((seed >> 8 & 15) / 15.0 - 0.5) * 0.5);
    }

    public VoxelShape m_60808_(BlockGetter level, BlockPos pos) {
        return block.m_5940_(this, level, pos, CollisionContext.m_82749_());
    }

    public VoxelShape m_60812_(BlockGetter level, BlockPos pos) {
        return block.m_5939_(this, level, pos, CollisionContext.m_82749_());
    }

    public boolean m_60783_(BlockGetter level, BlockPos pos, Direction face) {
        return Block.m_49918_(m_60812_(level, pos), face);
    }

    public boolean m_60838_(BlockGetter level, BlockPos pos) {
        return block.properties.canOcclude && Block.m_49916_(m_60808_(level, pos));
    }

    public boolean m_60631_(BlockGetter level, BlockPos pos) {
        return block.m_7420_(this, level, pos);
    }

    public boolean m_60710_(LevelReader level, BlockPos pos) {
        return block.m_7898_(this, level, pos);
    }

    public BlockState m_60728_(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return block.m_7417_(this, direction, neighbour, level, pos, neighbourPos);
    }

    public void m_60682_(Level level, BlockPos pos, Entity entity) {
        block.m_7892_(this, level, pos, entity);
    }

    public void onBlockExploded(Level level, BlockPos pos, Explosion explosion) {
        block.onBlockExploded(this, level, pos, explosion);
    }

    @Override
    public String toString() {
        return block + (values.isEmpty() ? "" : values.entrySet().stream().map(e -> e.getKey().m_61708_() + "=" + e.getValue()).collect(Collectors.joining(",", "[", "]")));
    }
}
