// Stand-in for Minecraft's BlockStateProvider, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public abstract class BlockStateProvider {
    public static final Codec<BlockState> STATE_CODEC = Codec.of(state -> {
        JsonObject obj = new JsonObject();
        obj.addProperty("Name", BuiltInRegistries.f_256975_.m_194605_().encode(state.m_60734_()).getAsString());
        JsonObject props = new JsonObject();
        state.m_61148_().forEach((p, v) -> props.addProperty(p.m_61708_(), name(p, v)));
        if (props.size() > 0) {
            obj.add("Properties", props);
        }
        return obj;
    }, json -> {
        JsonObject obj = MapCodec.asObject(json);
        Block block = BuiltInRegistries.f_256975_.m_194605_().decode(obj.get("Name"));
        BlockState state = block.m_49966_();
        if (obj.has("Properties")) {
            for (var e : obj.getAsJsonObject("Properties").entrySet()) {
                state = with(state, block.m_49965_().m_61081_(e.getKey()), e.getValue().getAsString());
            }
        }
        return state;
    });
    public static final Codec<BlockStateProvider> f_68747_ = Codec.of(p -> {
        JsonObject obj = new JsonObject();
        obj.addProperty("type", "minecraft:simple_state_provider");
        obj.add("state", STATE_CODEC.encode(((Simple) p).state));
        return obj;
    }, json -> {
        JsonObject obj = MapCodec.asObject(json);
        if (!"minecraft:simple_state_provider".equals(new ResourceLocation(obj.get("type").getAsString()).toString())) {
            throw new IllegalArgumentException("Unknown state provider " + obj.get("type"));
        }
        return m_191384_(STATE_CODEC.decode(obj.get("state")));
    });

    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);

    public static BlockStateProvider m_191382_(Block block) {
        return new Simple(block.m_49966_());
    }

    public static BlockStateProvider m_191384_(BlockState state) {
        return new Simple(state);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String name(net.minecraft.world.level.block.state.properties.Property p, Comparable<?> v) {
        return p.m_6940_(v);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static BlockState with(BlockState state, net.minecraft.world.level.block.state.properties.Property p, String value) {
        if (p == null) {
            throw new IllegalArgumentException("Unknown property in " + state);
        }
        Comparable v = (Comparable) ((java.util.Optional<?>) p.m_6215_(value)).orElseThrow(() -> new IllegalArgumentException("Bad value " + value + " for " + p.m_61708_()));
        return state.m_61124_(p, v);
    }

    private static class Simple extends BlockStateProvider {
        private final BlockState state;

        Simple(BlockState state) {
            this.state = state;
        }

        public BlockState m_213972_(RandomSource random, BlockPos pos) {
            return state;
        }
    }
}
