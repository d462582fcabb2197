// Stand-in for Minecraft.
package net.minecraft.client.renderer.texture;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class TextureAtlas {
    private final ResourceLocation location;
    private final Map<ResourceLocation, TextureAtlasSprite> sprites = new HashMap<>();

    public TextureAtlas(ResourceLocation location, ResourceLocation... stitched) {
        this.location = location;
        for (ResourceLocation name : stitched) sprites.put(name, new TextureAtlasSprite());
    }

    public ResourceLocation location() { return location; }
    /**
     * An unknown name gives null here; Minecraft returns its missing-texture sprite.
     */
    public TextureAtlasSprite getSprite(ResourceLocation name) { return sprites.get(name); }
}
