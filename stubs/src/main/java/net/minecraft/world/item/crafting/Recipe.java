// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Lacks Minecraft's assemble and getSerializer methods.
 */
public interface Recipe<C extends Container> {
    boolean matches(C container, Level level);

    ItemStack getResultItem();

    RecipeType<?> getType();
}
