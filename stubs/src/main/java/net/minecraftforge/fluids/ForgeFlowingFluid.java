// Stand-in for Forge's ForgeFlowingFluid.
package net.minecraftforge.fluids;

public class ForgeFlowingFluid { }
