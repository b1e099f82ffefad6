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
    private final Map<PartialBlockstate, ConfiguredModel[]> models = new LinkedHashMap<>();

    VariantBlockStateBuilder(Block owner) {
        this.owner = owner;
    }

    public PartialBlockstate partialState() {
        return new PartialBlockstate(this, new TreeMap<>());
    }

    public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> mapper) {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            new PartialBlockstate(this, values(state)).setModels(mapper.apply(state));
        }
        return this;
    }

    private static Map<String, String> values(BlockState state) {
        Map<String, String> values = new TreeMap<>();
        state.m_61148_().forEach((property, value) -> values.put(property.m_61708_(), valueName(property, value)));
        return values;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Comparable<T>> String valueName(Property<T> property, Comparable<?> value) {
        return property.m_6940_((T) value);
    }

    @Override
    public JsonObject toJson() {
        for (BlockState state : owner.m_49965_().m_61056_()) {
            if (models.keySet().stream().noneMatch(partial -> partial.test(state)))
                throw new IllegalStateException("Blockstate for block " + owner + " does not cover all states: " + state);
        }
        JsonObject variants = new JsonObject();
        models.forEach((partial, list) -> {
            JsonArray array = new JsonArray();
            for (ConfiguredModel model : list) array.add(model.toJson());
            variants.add(partial.key(), array.size() == 1 ? array.get(0) : array);
        });
        JsonObject json = new JsonObject();
        json.add("variants", variants);
        return json;
    }

    public static class PartialBlockstate {
        private final VariantBlockStateBuilder outer;
        private final Map<String, String> values;

        PartialBlockstate(VariantBlockStateBuilder outer, Map<String, String> values) {
            this.outer = outer;
            this.values = values;
        }

        public VariantBlockStateBuilder setModels(ConfiguredModel... models) {
            if (outer.models.containsKey(this)) throw new IllegalStateException("Models already set for " + key() + " of " + outer.owner);
            outer.models.put(this, models);
            return outer;
        }

        boolean test(BlockState state) {
            return values(state).entrySet().containsAll(values.entrySet());
        }

        String key() {
            StringBuilder key = new StringBuilder();
            values.forEach((name, value) -> key.append(key.length() == 0 ? "" : ",").append(name).append('=').append(value));
            return key.toString();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PartialBlockstate p && p.values.equals(values);
        }

        @Override
        public int hashCode() {
            return values.hashCode();
        }
    }
}
