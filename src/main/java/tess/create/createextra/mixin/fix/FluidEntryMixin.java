/*
 * Adds a bucket field to Registrate fluid entries and fills it at the end of each constructor by
 * looking up an item under the same owner. create_extra$getBucket returns that field to callers
 * such as AllAdvancementsMixin.
 */
package tess.create.createextra.mixin.fix;

import com.mojang.logging.LogUtils;
import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.entry.ItemEntry;

import net.minecraft.world.item.Item;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tess.create.createextra.internalDucks.FluidEntryExtra;

@Mixin(com.tterrag.registrate.util.entry.FluidEntry.class)
@SuppressWarnings("all")
public abstract class FluidEntryMixin<T extends ForgeFlowingFluid> extends RegistryEntryMixin implements FluidEntryExtra {
    @Unique
    ItemEntry<? extends Item> bucket;

    @Shadow
    public abstract  <S extends ForgeFlowingFluid> S getSource();

    @Inject( at = @At("RETURN"),method = "<init>")
    private void setBucket(AbstractRegistrate<?> owner, RegistryObject<T> delegate, CallbackInfo ci){
        // Example: an id whose m_135815_ value is "flowing_chocolate" gives
        // "flowing_chocolate_bucket", which the prefix strip below turns into "chocolate_bucket".
        // A source entry "chocolate" gives the same name, so both entries resolve to one item.
        String id = getId().m_135815_() + "_bucket";
        if (id.startsWith("flowing_")) {
            id = id.substring("flowing_".length());
        }
        // An IllegalArgumentException from the owner lookup is swallowed, leaving bucket null,
        // which getBucket then returns.
        try {
        bucket = ItemEntry.cast(owner.get(id, ForgeRegistries.ITEMS.getRegistryKey()));

        LogUtils.getLogger().warn("Bucket: {}", bucket.getId());}
        catch (IllegalArgumentException ignored){

        }
    }

    @Override
    public ItemEntry<? extends Item> create_extra$getBucket() {
        return bucket;
    }

}
