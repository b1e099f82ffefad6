/*
 * Declares the deferred register for caveblooms world features and registers each feature class
 * under an id, typed by the configuration that feature reads. The constructors run only when the
 * register fires, so none of these RegistryObjects can be read before then.
 */
package dice.caveblooms.world;

import dice.caveblooms.world.features.BloomLakeFeature;
import dice.caveblooms.world.features.CeilPlacementFeature;
import dice.caveblooms.world.features.CorrodedHoleFeature;
import dice.caveblooms.world.features.CupFeature;
import dice.caveblooms.world.features.GroupedFeatureConfiguration;
import dice.caveblooms.world.features.HorizontalFacingSimpleFeature;
import dice.caveblooms.world.features.MultiFaceFeature;
import dice.caveblooms.world.features.SimpleStatePlacementFeature;
import dice.caveblooms.world.features.SpreadFeatureConfiguration;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BloomFeatures {
    /**
     * Each id string becomes the feature's registry name, so renaming one changes the id that data
     * referring to the feature must use.
     */
    public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(ForgeRegistries.FEATURES, "caveblooms");
    /**
     * wall_attached, floor_attached and directional come from nested classes of
     * SimpleStatePlacementFeature, and like multi_wall_attached they share
     * SpreadFeatureConfiguration.
     */
    public static final RegistryObject<Feature<SpreadFeatureConfiguration>> WALL_ATTACHED = FEATURES.register("wall_attached", SimpleStatePlacementFeature.WallAttached::new);
    public static final RegistryObject<Feature<SpreadFeatureConfiguration>> FLOOR_ATTACHED = FEATURES.register("floor_attached", SimpleStatePlacementFeature.FloorAttached::new);
    public static final RegistryObject<Feature<SimpleBlockConfiguration>> HORIZONTAL_FACING_SIMPLE = FEATURES.register("horizontal_facing_simple", HorizontalFacingSimpleFeature::new);
    public static final RegistryObject<Feature<SpreadFeatureConfiguration>> MULTI_WALL_ATTACHED = FEATURES.register("multi_wall_attached", MultiFaceFeature::new);
    public static final RegistryObject<Feature<SpreadFeatureConfiguration>> DIRECTIONAL = FEATURES.register("directional", SimpleStatePlacementFeature.Directional::new);
    /**
     * CeilPlacementFeature passes GroupedFeatureConfiguration.CODEC to its super constructor
     * itself, so a no-argument constructor reference is enough here.
     */
    public static final RegistryObject<Feature<GroupedFeatureConfiguration>> CEIL = FEATURES.register("ceil", CeilPlacementFeature::new);
    /**
     * The lake and cup features each take the nested Configuration codec defined beside the
     * feature that reads it.
     */
    public static final RegistryObject<Feature<BloomLakeFeature.Configuration>> LAKE = FEATURES.register("lake", ()-> new BloomLakeFeature(BloomLakeFeature.Configuration.CODEC));
    public static final RegistryObject<Feature<CupFeature.Configuration>> CUP = FEATURES.register("cup", ()-> new CupFeature(CupFeature.Configuration.CODEC));
    /**
     * The corroded hole reads no settings, so it is built with NoneFeatureConfiguration's codec
     * f_67815_.
     */
    public static final RegistryObject<Feature<NoneFeatureConfiguration>> CORRODED_HOLE = FEATURES.register("corroded_hole", ()-> new CorrodedHoleFeature(NoneFeatureConfiguration.f_67815_));

}
