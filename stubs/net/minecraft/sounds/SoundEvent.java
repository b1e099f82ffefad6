// Stand-in for Minecraft's SoundEvent: a sound known by its id.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    private final ResourceLocation location;

    SoundEvent(String name) {
        this.location = new ResourceLocation("minecraft", name);
    }

    @Override
    public String toString() {
        return location.toString();
    }
}
