// Stand-in for Minecraft's HitResult, named only as a parameter type.
package net.minecraft.world.phys;

public class HitResult { }
