// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    private final Item item;
    private final CompoundTag tag;

    /**
     * A null item stays null here; Minecraft treats such a stack as empty.
     */
    public ItemStack(Item item) { this(item, null); }

    public ItemStack(Item item, CompoundTag tag) {
        this.item = item;
        this.tag = tag;
    }

    public Item m_41720_() { return item; }
    public CompoundTag getTag() { return tag; }
}
