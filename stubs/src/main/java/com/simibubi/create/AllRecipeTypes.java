// Stand-in for Create.
package com.simibubi.create;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public enum AllRecipeTypes {
    /**
     * Only haunting here; Create's enum has many more types.
     */
    HAUNTING;

    private final RecipeType<?> type = new RecipeType<>();
    public <T extends RecipeType<?>> T getType() { return (T) type; }
    public <C extends Container, T extends Recipe<C>> Optional<T> find(C inv, Level world) { return world.m_7465_().getRecipeFor(this.<RecipeType<T>>getType(), inv, world); }
}
