// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

/**
 * Minecraft's RecipeType is an interface.
 */
public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<Recipe<Container>> BLASTING = new RecipeType<>();
}
