/*
 * Applies the alternatives mixin to StrictNbtStackRequirement as well: by extending the
 * StackRequirement mixin it gets the same set and checks, with nothing added.
 */
package tess.create.createextra.mixin.schematic;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(ItemRequirement.StrictNbtStackRequirement.class)
public abstract class ItemRequirement$StrictStackRequirementMixin extends ItemRequirement$StackRequirementMixin {

}
