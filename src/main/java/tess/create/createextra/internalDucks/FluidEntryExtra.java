/*
 * Interface exposing a bucket item entry through one prefixed accessor.
 */
package tess.create.createextra.internalDucks;

import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.Item;

public interface FluidEntryExtra {
    ItemEntry<? extends Item> create_extra$getBucket();
}
