// Stand-in for Minecraft's TextureAtlasSprite: a named region (u0..u1, v0..v1) of the particle atlas.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

public record TextureAtlasSprite(ResourceLocation name, float u0, float u1, float v0, float v1) {
}
