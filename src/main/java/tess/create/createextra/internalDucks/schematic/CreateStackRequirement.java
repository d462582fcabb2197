package tess.create.createextra.internalDucks.schematic;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import java.util.Set;

import net.minecraft.world.item.ItemStack;

/**
 * Lets a stack requirement carry alternative stacks that can satisfy it.
 */
public interface CreateStackRequirement {
    Set<ItemRequirement.StackRequirement> create_extra$getAlternative();

    /**
     * @param stack: Item coming in during scan
     * @return true if all required items are present
     */
    boolean create_extra$matchesAll(ItemStack stack);

    /**
     * Adds one more stack that can stand in for this requirement.
     */
    void addAlternative(ItemRequirement.StackRequirement requirement);
}
