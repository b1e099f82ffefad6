// Stand-in for Minecraft's ConfiguredWorldCarver, a plain version that lets the mod's code run.
package net.minecraft.world.level.levelgen.carver;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraftforge.registries.ForgeRegistries;

public record ConfiguredWorldCarver<WC extends CarverConfiguration>(WorldCarver<WC> worldCarver, WC config) {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static final Codec<ConfiguredWorldCarver<?>> DIRECT_CODEC = Codec.of(c -> {
        JsonObject obj = new JsonObject();
        ResourceLocation type = ForgeRegistries.WORLD_CARVERS.getKey(c.worldCarver());
        if (type == null) {
            throw new IllegalArgumentException("Unregistered carver " + c.worldCarver());
        }
        obj.addProperty("type", type.toString());
        obj.add("config", ((Codec) c.worldCarver().codec()).encode(c.config()));
        return obj;
    }, json -> {
        JsonObject obj = MapCodec.asObject(json);
        WorldCarver carver = ForgeRegistries.WORLD_CARVERS.getValue(new ResourceLocation(obj.get("type").getAsString()));
        if (carver == null) {
            throw new IllegalArgumentException("Unknown carver " + obj.get("type"));
        }
        return new ConfiguredWorldCarver(carver, (CarverConfiguration) carver.codec().decode(obj.get("config")));
    });

    public boolean carve(WorldGenLevel level, RandomSource random, int chunkX, int chunkZ) {
        return worldCarver.isStartChunk(config, random) && worldCarver.carve(level, config, random, chunkX, chunkZ);
    }
}
