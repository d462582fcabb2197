/*
 * Public class in the API package that declares no members.
 */
package tess.create.createextra.api;

public class CreateExtraTag {
}
