// Stand-in for Create.
package com.simibubi.create;

import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.entry.FluidEntry;
import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.Item;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;

public class AllFluids {
    private static final Registrate REGISTRATE = new Registrate();

    static {
        REGISTRATE.register("chocolate_bucket", ForgeRegistries.ITEMS, new Item(), ItemEntry::new);
    }

    /**
     * Unlike Registrate's fluid builder, nothing here registers a still chocolate fluid beside the
     * flowing one.
     */
    public static final FluidEntry<ForgeFlowingFluid> CHOCOLATE = REGISTRATE.register("flowing_chocolate", ForgeRegistries.FLUIDS, new ForgeFlowingFluid(), FluidEntry::new);

    private static final class Registrate extends AbstractRegistrate<Registrate> {
        private Registrate() { super("create"); }
    }
}
