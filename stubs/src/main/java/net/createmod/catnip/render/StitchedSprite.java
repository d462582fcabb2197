// Stand-in for Catnip.
package net.createmod.catnip.render;

import java.util.*;

import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.resources.ResourceLocation;

public class StitchedSprite {
    private static final Map<ResourceLocation, List<StitchedSprite>> ALL = new HashMap<>();
    private final ResourceLocation location;
    private TextureAtlasSprite sprite;

    public StitchedSprite(ResourceLocation atlas, ResourceLocation location) {
        this.location = location;
        ALL.computeIfAbsent(atlas, key -> new ArrayList<>()).add(this);
    }

    public static void onTextureStitchPost(TextureAtlas atlas) { for (StitchedSprite sprite : ALL.getOrDefault(atlas.location(), List.of())) sprite.sprite = atlas.getSprite(sprite.location); }
    public TextureAtlasSprite get() { return sprite; }
}
