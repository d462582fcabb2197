/*
 * Mixin parent class whose shadow declarations let subclass mixins compile against RegistryEntry's
 * own field and methods.
 */
package tess.create.createextra.mixin.fix;

import com.tterrag.registrate.util.entry.RegistryEntry;

import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

/**
 * Exposes RegistryEntry members to subclass mixins such as FluidEntryMixin.
 */
@Mixin(RegistryEntry.class)
public abstract class RegistryEntryMixin {
    @Shadow
    protected static RegistryEntry<?> EMPTY;



    @Shadow
    public abstract ResourceLocation getId();

    /**
     * Mixin discards this body as a shadow, so calls reach RegistryEntry's own empty().
     */
    @Shadow
    public static <T> RegistryEntry<T> empty(){
        return null;
    }
}
