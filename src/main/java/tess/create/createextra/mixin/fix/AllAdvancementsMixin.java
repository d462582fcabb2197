/*
 * Intercepts Create's advancement factory so that any advancement whose id contains "choco" is
 * built here instead. It gets a fixed title, a fixed description, and an icon taken from the
 * chocolate fluid's bucket entry, reached through the FluidEntryExtra accessor that
 * FluidEntryMixin adds. All other ids fall through to the original method.
 */
package tess.create.createextra.mixin.fix;

import com.simibubi.create.AllFluids;
import com.simibubi.create.foundation.advancement.AllAdvancements;
import com.simibubi.create.foundation.advancement.CreateAdvancement;

import java.util.function.UnaryOperator;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tess.create.createextra.internalDucks.FluidEntryExtra;

@Mixin(value = AllAdvancements.class, remap = false)
public class AllAdvancementsMixin {

    @Inject(at = @At("HEAD"), method = "create", cancellable = true)
    private static void handleChoco(String id, UnaryOperator builder, CallbackInfoReturnable<CreateAdvancement> cir){
        // This is a substring match, so any id with "choco" anywhere in it is replaced. The
        // builder passed in is not used in that case.
        if (id.contains("choco")){
        cir.setReturnValue( new CreateAdvancement(id, b -> b.icon( ((FluidEntryExtra)AllFluids.CHOCOLATE).create_extra$getBucket())
                .title("A World of Imagination")
                .description("Obtain a bucket of molten chocolate")
                .whenIconCollected()
                .after(AllAdvancements.HOSE_PULLEY)));}
    }
}
