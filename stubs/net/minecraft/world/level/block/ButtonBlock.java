// Stand-in for Minecraft's ButtonBlock, here only the face and facing properties it has.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.properties.AttachFace;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;

public class ButtonBlock {
    public static final DirectionProperty f_54117_ = HorizontalDirectionalBlock.f_54117_;
    public static final EnumProperty<AttachFace> f_53179_ = FaceAttachedHorizontalDirectionalBlock.f_53179_;
}
