// Stand-in for Minecraft's FeatureFlagRegistry: knows the feature flags there are.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlagRegistry {
    private final FeatureFlagSet all;

    public FeatureFlagRegistry(String... flags) {
        this.all = new FeatureFlagSet(Set.of(flags));
    }

    public FeatureFlagSet m_247355_() {
        return all;
    }
}
