// Stand-in for Create.
package com.simibubi.create.content.schematics.cannon;

import java.util.*;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import net.minecraft.world.item.ItemStack;

public class SchematicannonBlockEntity {
    public ItemStack missingItem;
    public final List<ItemStack> attachedItems = new ArrayList<>();

    public boolean print(ItemRequirement requirement) {
        for (ItemRequirement.StackRequirement required : requirement.getRequiredItems()) {
            ItemStack match = null;
            for (ItemStack stack : attachedItems) {
                if (required.matches(stack)) {
                    match = stack;
                    break;
                }
            }
            missingItem = match == null ? required.stack : null;
            if (match == null) return false;
            attachedItems.remove(match);
        }
        return true;
    }
}
