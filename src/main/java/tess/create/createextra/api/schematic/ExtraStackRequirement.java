/*
 * Factory shortcuts for Create's StackRequirement. The one-argument form defaults the use type, so
 * of(stack) gives the same result as of(stack, ItemUseType.CONSUME).
 */
package tess.create.createextra.api.schematic;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import net.minecraft.world.item.ItemStack;

public class ExtraStackRequirement {
    public static ItemRequirement.StackRequirement of(ItemStack stack, ItemRequirement.ItemUseType usage){
        return new ItemRequirement.StackRequirement(stack, usage);
    }

    public static ItemRequirement.StackRequirement of(ItemStack stack){
        return of(stack, ItemRequirement.ItemUseType.CONSUME);
    }
}
