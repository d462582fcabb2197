// Stand-in for Create's AllRecipeTypes.
package com.simibubi.create;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public enum AllRecipeTypes {
    HAUNTING, SPLASHING;

    private final RecipeType<?> type = new RecipeType<>();

    @SuppressWarnings("unchecked")
    public <T extends RecipeType<?>> T getType() { return (T) type; }

    public <C extends Container, T extends Recipe<C>> Optional<T> find(C inv, Level world) { return world.getRecipeManager().getRecipeFor(this.<RecipeType<T>>getType(), inv, world); }
}
