/*
 * Wraps Create's package address comparison so a failure inside it reports a mismatch instead of
 * propagating.
 */
package tess.create.createextra.mixin.fix;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.simibubi.create.content.logistics.box.PackageItem;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = PackageItem.class, remap = false)
public class MatchAddressMixin {
    // Any exception thrown while matching is treated as "no match"
    @WrapMethod( method = "matchAddress(Ljava/lang/String;Ljava/lang/String;)Z")
   private static boolean
    fixCreateStupidity(String boxAddress, String address, Operation<Boolean> original) {
        try {
            // Passes both addresses unchanged to the wrapped check and returns its result.
            return original.call(boxAddress,address);
        }catch (Exception ignored){
            // Errors, unlike exceptions, still propagate.
            return false;
        }
    }

}
