// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.world.item.Item;
import net.minecraftforge.fluids.ForgeFlowingFluid;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
    /**
     * Typed ForgeFlowingFluid, not Fluid as in Forge.
     */
    public static final ForgeRegistry<ForgeFlowingFluid> FLUIDS = new ForgeRegistry<>("fluid");
}
