// Stand-in for Minecraft's BlockStateProperties, the shared block state properties.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;

/**
 * Holds only ten of the real class's many shared properties; their names and values match the real
 * ones.
 */
public class BlockStateProperties {
    public static final BooleanProperty f_61366_ = new BooleanProperty("up");
    public static final BooleanProperty f_61367_ = new BooleanProperty("down");
    public static final BooleanProperty f_61368_ = new BooleanProperty("north");
    public static final BooleanProperty f_61369_ = new BooleanProperty("east");
    public static final BooleanProperty f_61370_ = new BooleanProperty("south");
    public static final BooleanProperty f_61371_ = new BooleanProperty("west");
    public static final DirectionProperty f_61372_ = new DirectionProperty("facing", Direction.values());
    public static final DirectionProperty f_61374_ = new DirectionProperty("facing", Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST);
    public static final EnumProperty<AttachFace> f_61376_ = new EnumProperty<>("face", AttachFace.values());
    public static final EnumProperty<DoubleBlockHalf> f_61401_ = new EnumProperty<>("half", DoubleBlockHalf.values());
}
