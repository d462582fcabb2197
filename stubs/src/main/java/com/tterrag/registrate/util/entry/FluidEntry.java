// Stand-in for Registrate.
package com.tterrag.registrate.util.entry;

import com.tterrag.registrate.AbstractRegistrate;

import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.RegistryObject;

public class FluidEntry<T extends ForgeFlowingFluid> extends RegistryEntry<T> {
    public FluidEntry(AbstractRegistrate<?> owner, RegistryObject<T> delegate) { super(owner, delegate); }
    /**
     * Returns get() itself; Registrate returns get().getSource().
     */
    public <S extends ForgeFlowingFluid> S getSource() { return (S) get(); }
}
