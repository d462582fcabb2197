// Stand-in for Minecraft.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.level.Level;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    /**
     * Minecraft's manager has no such method; it loads recipes on resource reload.
     */
    public void addRecipe(Recipe<?> recipe) { recipes.add(recipe); }
    public <C extends Container, T extends Recipe<C>> Optional<T> getRecipeFor(RecipeType<T> type, C container, Level level) {
        return recipes.stream().filter(recipe -> recipe.getType() == type).map(recipe -> (T) recipe)
                .filter(recipe -> recipe.matches(container, level)).findFirst();
    }
}
