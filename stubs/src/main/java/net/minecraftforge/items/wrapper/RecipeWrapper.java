// Stand-in for Forge.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class RecipeWrapper implements Container {
    private final ItemStack[] stacks;

    /**
     * Wraps an array, not Forge's IItemHandlerModifiable.
     */
    public RecipeWrapper(ItemStack... stacks) { this.stacks = stacks; }

    public ItemStack m_8020_(int slot) { return stacks[slot]; }
}
