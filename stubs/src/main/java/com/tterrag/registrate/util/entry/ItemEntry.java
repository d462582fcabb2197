// Stand-in for Registrate.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.AbstractRegistrate;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ItemEntry<T extends Item> extends RegistryEntry<T> {
    public ItemEntry(AbstractRegistrate<?> owner, RegistryObject<T> delegate) { super(owner, delegate); }
    /**
     * Unchecked here; Registrate throws IllegalArgumentException on mismatch.
     */
    public static <T extends Item> ItemEntry<T> cast(RegistryEntry<T> entry) { return (ItemEntry<T>) entry; }
}
