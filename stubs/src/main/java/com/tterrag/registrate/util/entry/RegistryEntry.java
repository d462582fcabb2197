// Stand-in for Registrate.
package com.tterrag.registrate.util.entry;

import java.util.function.Supplier;

import com.tterrag.registrate.AbstractRegistrate;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.RegistryObject;

public class RegistryEntry<T> implements Supplier<T> {
    protected static RegistryEntry<?> EMPTY = new RegistryEntry<>(null, null);
    private final RegistryObject<T> delegate;

    /**
     * owner is dropped here; Registrate's RegistryEntry keeps it.
     */
    public RegistryEntry(AbstractRegistrate<?> owner, RegistryObject<T> delegate) { this.delegate = delegate; }
    public static <T> RegistryEntry<T> empty() { return (RegistryEntry<T>) EMPTY; }
    public ResourceLocation getId() { return delegate.getId(); }

    public T get() { return delegate.get(); }
}
