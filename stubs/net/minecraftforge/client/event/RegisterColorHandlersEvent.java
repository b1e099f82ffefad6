// Stand-in for Forge's RegisterColorHandlersEvent: colour resolvers and block and item tint handlers, posted on the client.
package net.minecraftforge.client.event;

import java.util.List;
import net.minecraft.client.color.block.BlockColor;
import net.minecraft.client.color.block.BlockColors;
import net.minecraft.client.color.item.ItemColor;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.world.level.ColorResolver;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.eventbus.api.Event;

/**
 * Extends Event alone, whereas Forge's event also implements IModBusEvent so that it is posted on
 * the mod bus.
 */
public abstract class RegisterColorHandlersEvent extends Event {
    /**
     * This Block event has no getBlockColors, unlike Forge's.
     */
    public static class Block extends RegisterColorHandlersEvent {
        private final BlockColors blockColors;

        public Block(BlockColors blockColors) {
            this.blockColors = blockColors;
        }

        public void register(BlockColor handler, net.minecraft.world.level.block.Block... blocks) {
            blockColors.m_92589_(handler, blocks);
        }
    }

    public static class Item extends RegisterColorHandlersEvent {
        private final ItemColors itemColors;
        private final BlockColors blockColors;

        public Item(ItemColors itemColors, BlockColors blockColors) {
            this.itemColors = itemColors;
            this.blockColors = blockColors;
        }

        public BlockColors getBlockColors() {
            return blockColors;
        }

        public void register(ItemColor handler, ItemLike... items) {
            itemColors.m_92689_(handler, items);
        }
    }

    public static class ColorResolvers extends RegisterColorHandlersEvent {
        private final List<ColorResolver> resolvers;

        public ColorResolvers(List<ColorResolver> resolvers) {
            this.resolvers = resolvers;
        }

        public void register(ColorResolver resolver) {
            resolvers.add(resolver);
        }
    }
}
