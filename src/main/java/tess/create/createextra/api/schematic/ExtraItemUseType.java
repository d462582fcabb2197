/*
 * Class in the schematic API package that declares no members.
 */
package tess.create.createextra.api.schematic;

public class ExtraItemUseType {
}
