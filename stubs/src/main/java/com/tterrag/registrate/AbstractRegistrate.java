// Stand-in for Registrate.
package com.tterrag.registrate;

import java.util.*;
import java.util.function.BiFunction;

import com.tterrag.registrate.util.entry.RegistryEntry;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

public abstract class AbstractRegistrate<S extends AbstractRegistrate<S>> {
    private final String modid;
    private final Map<List<Object>, RegistryEntry<?>> entries = new HashMap<>();

    protected AbstractRegistrate(String modid) { this.modid = modid; }

    public <R, T extends R, E extends RegistryEntry<T>> E register(String name, ForgeRegistry<R> registry, T value, BiFunction<AbstractRegistrate<?>, RegistryObject<T>, E> factory) {
        ResourceLocation id = new ResourceLocation(modid, name);
        // Registers immediately here; Registrate defers registration to Forge's RegisterEvent.
        registry.register(id, value);
        E entry = factory.apply(this, new RegistryObject<>(id, value));
        entries.put(List.of(name, registry.getRegistryKey()), entry);
        return entry;
    }
    public <R, T extends R> RegistryEntry<T> get(String name, ResourceKey<? extends Registry<R>> type) {
        RegistryEntry<?> entry = entries.get(List.of(name, type));
        if (entry == null) throw new IllegalArgumentException(name);
        return (RegistryEntry<T>) entry;
    }
}
