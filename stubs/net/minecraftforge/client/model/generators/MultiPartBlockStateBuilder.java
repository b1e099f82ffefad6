// Stand-in for Forge's MultiPartBlockStateBuilder: block state parts, each shown when its conditions hold ("multipart").
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

public class MultiPartBlockStateBuilder implements IGeneratedBlockState {
    private final List<PartBuilder> parts = new ArrayList<>();

    public ConfiguredModel.Builder<PartBuilder> part() {
        return new ConfiguredModel.Builder<>(models -> {
            PartBuilder part = new PartBuilder(models);
            parts.add(part);
            return part;
        });
    }

    @Override
    public JsonObject toJson() {
        JsonArray array = new JsonArray();
        for (PartBuilder part : parts) array.add(part.toJson());
        JsonObject json = new JsonObject();
        json.add("multipart", array);
        return json;
    }

    public class PartBuilder {
        private final ConfiguredModel[] models;
        private final Map<String, String> conditions = new LinkedHashMap<>();

        PartBuilder(ConfiguredModel[] models) {
            this.models = models;
        }

        @SafeVarargs
        public final <T extends Comparable<T>> PartBuilder condition(Property<T> property, T... values) {
            List<String> names = new ArrayList<>();
            for (T value : values) names.add(property.m_6940_(value));
            // A second condition on the same property replaces the first here, while Forge's
            // PartBuilder rejects it with an IllegalArgumentException.
            conditions.put(property.m_61708_(), String.join("|", names));
            return this;
        }

        public MultiPartBlockStateBuilder end() {
            return MultiPartBlockStateBuilder.this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            JsonArray apply = new JsonArray();
            for (ConfiguredModel model : models) apply.add(model.toJson());
            json.add("apply", apply.size() == 1 ? apply.get(0) : apply);
            if (!conditions.isEmpty()) {
                JsonObject when = new JsonObject();
                conditions.forEach(when::addProperty);
                json.add("when", when);
            }
            return json;
        }
    }
}
