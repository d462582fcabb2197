// Stand-in for Create; smoking and splashing are named only.
package com.simibubi.create.content.kinetics.fan.processing;

import com.simibubi.create.AllRecipeTypes;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.RecipeWrapper;

public class AllFanProcessingTypes {
    public static class BlastingType {
        public boolean canProcess(ItemStack stack, Level level) {
            // Checks blasting recipes only; Create also accepts smelting recipes and non-fireproof
            // items.
            return level.m_7465_().getRecipeFor(RecipeType.BLASTING, new RecipeWrapper(stack), level).isPresent();
        }
    }

    public static class SmokingType { }

    public static class HauntingType {
        public boolean canProcess(ItemStack stack, Level level) { return AllRecipeTypes.HAUNTING.find(new RecipeWrapper(stack), level).isPresent(); }
    }

    public static class SplashingType { }
}
