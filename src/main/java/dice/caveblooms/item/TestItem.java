/*
 * Item subclass that overrides onItemUseFirst but, apart from a pattern check on the context's
 * level, hands every call to the parent implementation and returns its result unchanged.
 */
package dice.caveblooms.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;


public class TestItem extends Item {

    public TestItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResult onItemUseFirst(ItemStack stack, UseOnContext context) {
        if (context.m_43725_() instanceof ServerLevel level) {
        }

        return super.onItemUseFirst(stack, context);

    }
}
