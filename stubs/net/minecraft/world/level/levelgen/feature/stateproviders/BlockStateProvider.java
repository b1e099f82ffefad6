// Stand-in for Minecraft's BlockStateProvider, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class BlockStateProvider {
    // A state as {"Name": block id, "Properties": {name: value}}.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<BlockState> STATE_CODEC = Codec.of(state -> {
        JsonObject obj = new JsonObject(), props = new JsonObject();
        obj.add("Name", BuiltInRegistries.f_256975_.m_194605_().encode(state.m_60734_()));
        state.m_61148_().forEach((p, v) -> props.addProperty(p.m_61708_(), ((Property) p).m_6940_(v)));
        if (props.size() > 0) obj.add("Properties", props);
        return obj;
    }, json -> {
        JsonObject obj = MapCodec.asObject(json);
        Block block = BuiltInRegistries.f_256975_.m_194605_().decode(obj.get("Name"));
        BlockState state = block.m_49966_();
        for (var e : obj.has("Properties") ? obj.getAsJsonObject("Properties").entrySet() : new JsonObject().entrySet()) {
            Property p = block.m_49965_().m_61081_(e.getKey());
            if (p == null) throw new IllegalArgumentException("Unknown property " + e.getKey() + " of " + block);
            state = state.m_61124_(p, (Comparable) ((java.util.Optional<?>) p.m_6215_(e.getValue().getAsString()))
                    .orElseThrow(() -> new IllegalArgumentException("Bad value " + e.getValue() + " for " + e.getKey())));
        }
        return state;
    });
    /**
     * Only the simple state provider type decodes, while the game dispatches over every registered
     * provider type; encoding asks for the state with a null random and position, so it works only
     * for providers that ignore both.
     */
    public static final Codec<BlockStateProvider> f_68747_ = Codec.of(p -> {
        JsonObject obj = new JsonObject();
        obj.addProperty("type", "minecraft:simple_state_provider");
        obj.add("state", STATE_CODEC.encode(p.m_213972_(null, null)));
        return obj;
    }, json -> {
        if (!"minecraft:simple_state_provider".equals(MapCodec.asObject(json).get("type").getAsString())) throw new IllegalArgumentException("Unknown state provider " + json);
        return m_191384_(STATE_CODEC.decode(json.getAsJsonObject().get("state")));
    });

    public abstract BlockState m_213972_(RandomSource random, BlockPos pos);

    public static BlockStateProvider m_191382_(Block block) {
        return m_191384_(block.m_49966_());
    }

    public static BlockStateProvider m_191384_(BlockState state) {
        return new BlockStateProvider() {
            public BlockState m_213972_(RandomSource random, BlockPos pos) {
                return state;
            }
        };
    }
}
