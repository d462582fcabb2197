// Stand-in for Minecraft's RecipeType.
package net.minecraft.world.item.crafting;

import net.minecraft.world.Container;

public final class RecipeType<T extends Recipe<?>> {
    public static final RecipeType<Recipe<Container>> BLASTING = new RecipeType<>(), SMOKING = new RecipeType<>();
}
