/*
 * Serializes access to StitchedSprite's static ALL map, which holds lists of sprites keyed by
 * resource location. Inside sprite construction, the computeIfAbsent call is wrapped. The static
 * onTextureStitchPost method is wrapped in full. Both wrappers run inside synchronized (ALL), so
 * registration and stitching share one monitor and cannot interleave.
 */
package tess.create.createextra.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.createmod.catnip.render.StitchedSprite;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(value = StitchedSprite.class, remap = false)
public class SyncStitchedSprite {
    /**
     * Shadowed so that both wrappers lock the same object, the map itself.
     */
    @Shadow @Final private static Map<ResourceLocation, List<StitchedSprite>> ALL;

    @SuppressWarnings("UnstableApiUsage")
    @WrapOperation(
            method = "<init>(Lnet/minecraft/resources/ResourceLocation;Lnet/minecraft/resources/ResourceLocation;)V",
            at = @At(value = "INVOKE", target = "Ljava/util/Map;computeIfAbsent(Ljava/lang/Object;Ljava/util/function/Function;)Ljava/lang/Object;")
    )
    private <V, K> V syncRegister(Map instance, K key, Function<? super K,? extends V> mapping, Operation<V> original) {
        // lock on the shared sprite map so registration and stitching don't run concurrently
        synchronized (ALL){
            // The injection point matches every Map.computeIfAbsent call in that constructor, and
            // each one is guarded by ALL's lock.
            return original.call(instance, key, mapping);
        }
    }

    @WrapMethod(
            method = "onTextureStitchPost"
    )
    private static void sync(TextureAtlas atlas, Operation<Void> original){
        // The lock is held for the whole stitch callback, so a sprite being constructed on another
        // thread waits until stitching finishes.
        synchronized (ALL) {
            original.call(atlas);
        }
    }
}
