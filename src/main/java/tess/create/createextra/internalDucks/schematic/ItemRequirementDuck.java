/*
 * Interface in the schematic ducks package with no methods.
 */
package tess.create.createextra.internalDucks.schematic;

public interface ItemRequirementDuck {
}
