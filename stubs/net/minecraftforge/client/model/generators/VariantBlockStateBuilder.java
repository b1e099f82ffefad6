// Stand-in for Forge's VariantBlockStateBuilder: models per block state ("variants"), covering every state of the block.
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class VariantBlockStateBuilder implements IGeneratedBlockState {
    private final Block owner;
    private final Map<String, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    /**
     * The partial state here always has an empty key, so its models stand for every state; Forge's
     * PartialBlockstate can be narrowed with with().
     */
    public PartialBlockstate partialState() {
        return new PartialBlockstate(new TreeMap<>());
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            Map<String, String> values = new TreeMap<>();
            state.m_61148_().forEach((property, value) -> values.put(property.m_61708_(), valueName(property, value)));
            new PartialBlockstate(values).setModels(mapper.apply(state));
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.m_6940_((T) value);
    }

    @Override
    public JsonObject toJson() {
        // Writes whatever keys were set and does not check them; Forge's toJson throws when the
        // variants leave some of the block's states uncovered.
        JsonObject variants = new JsonObject();
        models.forEach((key, list) -> {
            JsonArray array = new JsonArray();
            for (ConfiguredModel model : list) array.add(model.toJson());
            variants.add(key, array.size() == 1 ? array.get(0) : array);
        });
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    public class PartialBlockstate {
        private final String key;

        PartialBlockstate(Map<String, String> values) {
            StringBuilder key = new StringBuilder();
            values.forEach((name, value) -> key.append(key.length() == 0 ? "" : ",").append(name).append('=').append(value));
            this.key = key.toString();
        }

        public VariantBlockStateBuilder setModels(ConfiguredModel... list) {
            if (models.put(key, list) != null) throw new IllegalStateException("Models already set for " + key + " of " + owner);
            return VariantBlockStateBuilder.this;
        }
    }
}
