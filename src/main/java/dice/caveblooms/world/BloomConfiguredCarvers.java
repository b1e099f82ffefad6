/*
 * Pairs configured carvers with resource keys in the caveblooms namespace, builds the single
 * spring_land entry from the big_room carver, and offers a lazily built list of every such entry,
 * found by reflection. Building SPRING_LAND_CARVER calls get() on BloomCarvers.BIG_ROOM and
 * BloomPlacements.CAVE_WALL_MATS, so this class must not be initialized before those registrations
 * are filled.
 */
package dice.caveblooms.world;

import dice.caveblooms.world.carvers.BigRoomCarver;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantFloat;
import net.minecraft.util.valueproviders.UniformFloat;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.heightproviders.UniformHeight;
import net.minecraftforge.common.util.Lazy;

public class BloomConfiguredCarvers {
    public static final BloomConfiguredCarvers SPRING_LAND_CARVER = of("spring_land", BloomCarvers.BIG_ROOM.get().m_65063_(new BigRoomCarver.Configuration(
            1.0F,
            UniformHeight.m_162034_(VerticalAnchor.m_158922_(0), VerticalAnchor.m_158930_(10)),
            ConstantFloat.m_146458_(3.5F),
            VerticalAnchor.m_158930_(10),
            BloomPlacements.CAVE_WALL_MATS.get(),
            ConstantFloat.m_146458_(10.0F),
            ConstantFloat.m_146458_(2.0F),
            UniformFloat.m_146605_(0.0F, 0.3F)
    )));

    private static BloomConfiguredCarvers of(String name, ConfiguredWorldCarver<?> carver) {
        // The suffix is added here, so of("spring_land", ...) yields the key
        // caveblooms:spring_land_configured_carver in Registries.f_257003_.
        name = name + "_configured_carver";
        return new BloomConfiguredCarvers(ResourceKey.m_135785_(Registries.f_257003_, new ResourceLocation("caveblooms", name)), carver);
    }

    public final ResourceKey<ConfiguredWorldCarver<?>> key;
    public final ConfiguredWorldCarver<?> carver;
    public BloomConfiguredCarvers(ResourceKey<ConfiguredWorldCarver<?>> key, ConfiguredWorldCarver<?> carver) {
        this.key = key;
        this.carver = carver;
    }

    // Collects every public field of this type via reflection
    public static final Lazy<List<BloomConfiguredCarvers>> CONFIGURED_CARVERS = Lazy.of(() -> {
        List<BloomConfiguredCarvers> list = new ArrayList<>();
        // getFields returns only public fields and in no guaranteed order; declaring another
        // public static field of this type is enough to add it to the list.
        for (Field field : BloomConfiguredCarvers.class.getFields()) {
            // isAssignableFrom matches fields typed as this class or one of its supertypes, which
            // leaves out key, carver and this Lazy.
            if (field.getType().isAssignableFrom(BloomConfiguredCarvers.class)) {
                try {
                    // get(null) reads no instance, so any matched field must be static.
                    list.add((BloomConfiguredCarvers) field.get(null));
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return list;
    });


}
