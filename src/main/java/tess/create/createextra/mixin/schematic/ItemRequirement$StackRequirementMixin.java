/*
 * Gives each Create stack requirement a set of alternative requirements. A stack then satisfies it
 * if the stack matches either the requirement itself or any alternative. Alternatives are added
 * through addAlternative and read back through the CreateStackRequirement interface, and
 * create_extra$matchesAll performs the combined check.
 */
package tess.create.createextra.mixin.schematic;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

import tess.create.createextra.internalDucks.schematic.CreateStackRequirement;

@Mixin(ItemRequirement.StackRequirement.class)
public abstract class ItemRequirement$StackRequirementMixin implements CreateStackRequirement {
    /**
     * Duplicates, as judged by equals, are stored once. While the set is empty,
     * create_extra$matchesAll gives the same answer as plain matches.
     */
    @Unique
    public Set<ItemRequirement.StackRequirement> alternative = new HashSet<>();

    @Shadow  public abstract boolean matches(ItemStack stack);

    @Override
    public boolean create_extra$matchesAll(ItemStack stack) {
        if (matches(stack))return true;
        for (ItemRequirement.StackRequirement stackRequirement : alternative) {
            if (stackRequirement.matches(stack))return true; // the stack matches one of the alternatives
        }
        return false;
    }

    @Override
    public Set<ItemRequirement.StackRequirement> create_extra$getAlternative() {
        return alternative;
    }
    @Override
    public void addAlternative(ItemRequirement.StackRequirement stackRequirement) {
        alternative.add(stackRequirement);
    }
}
