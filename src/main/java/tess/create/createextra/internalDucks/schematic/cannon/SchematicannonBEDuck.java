/*
 * Interface returning a schematicannon's missing requirement, both as a whole ItemRequirement and
 * as a single StackRequirement.
 */
package tess.create.createextra.internalDucks.schematic.cannon;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

public interface SchematicannonBEDuck {
    ItemRequirement create_extra$getMissingItemRequirement();

    ItemRequirement.StackRequirement create_extra$getMissingStackRequirement();
}
