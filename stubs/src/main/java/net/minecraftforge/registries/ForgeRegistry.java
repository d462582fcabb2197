// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new HashMap<>();

    public ForgeRegistry(String name) { key = new ResourceKey<>(new ResourceLocation(name)); }
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public boolean containsKey(ResourceLocation id) { return values.containsKey(id); }
    /**
     * No freeze here, and a repeated id replaces its value, where frozen Forge registries throw.
     */
    public void register(ResourceLocation id, V value) { values.put(id, value); }
}
