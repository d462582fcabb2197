/*
 * Makes Create's ItemRequirement.ItemUseType implement ItemUseTypeDuck, adding no fields or
 * methods of its own.
 */
package tess.create.createextra.mixin.schematic;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import org.spongepowered.asm.mixin.Mixin;

import tess.create.createextra.internalDucks.schematic.ItemUseTypeDuck;

@Mixin(ItemRequirement.ItemUseType.class)
public class ItemRequirement$ItemUseTypeMixin implements ItemUseTypeDuck {
}
