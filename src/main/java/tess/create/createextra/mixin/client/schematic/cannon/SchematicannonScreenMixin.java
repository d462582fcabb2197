/*
 * Cycles the schematicannon screen's missing-item display through the main missing requirement and
 * its alternatives. Each container tick advances a counter, and every twentieth tick steps the
 * alternative index. When renderBg or renderForeground reads the block entity's missingItem field
 * for the second time, the wrapper builds a list of the main missing stack requirement followed by
 * its alternatives. It returns the stack at the current index, or the real field value when that
 * list cannot be built.
 */
package tess.create.createextra.mixin.client.schematic.cannon;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.simibubi.create.content.schematics.cannon.SchematicannonBlockEntity;
import com.simibubi.create.content.schematics.cannon.SchematicannonScreen;

import java.util.stream.Stream;

import net.minecraft.world.item.ItemStack;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tess.create.createextra.internalDucks.schematic.CreateStackRequirement;
import tess.create.createextra.internalDucks.schematic.cannon.SchematicannonBEDuck;

@Mixin(value = SchematicannonScreen.class, remap = false)
public class SchematicannonScreenMixin {
    @Unique
    private int alternativeIndex = 0;
    private int alternativeTime = 0;
    private ItemStack missingItemShow = null;

    @Inject(
            method = "containerTick",
            at = @At("TAIL")
    )
    private void tickAlternative(CallbackInfo ci, @Local SchematicannonBlockEntity be){
        // The post-increment makes the index step on ticks 0, 20, 40 and so on: it is 1 after tick
        // 0 and 2 after tick 20.
        if (alternativeTime++ % 20 == 0){
            alternativeIndex++;
        }
    }


    @Unique
    private ItemStack updateList(SchematicannonBlockEntity be){
        // a missing requirement of null ends up as null, so the original item is shown
        try {
            var list = Stream.concat(Stream.of(((SchematicannonBEDuck) be).create_extra$getMissingStackRequirement()), ((CreateStackRequirement) ((SchematicannonBEDuck) be).create_extra$getMissingStackRequirement()).create_extra$getAlternative().stream()).toList();
            // The modulo write keeps the index in range as the list length changes. For example,
            // index 5 with the main requirement plus two alternatives (size 3) becomes 2.
            missingItemShow = list.get(alternativeIndex %= list.size()).stack;
        }catch (NullPointerException e){
            // Either a null requirement or a null alternative set ends here and clears the shown
            // item.
            missingItemShow = null;

        }

        return missingItemShow;
    }

    @WrapOperation(
            method = {"renderBg", "renderForeground"},
            at = @At(
                    value = "FIELD",
                    target = "Lcom/simibubi/create/content/schematics/cannon/SchematicannonBlockEntity;missingItem:Lnet/minecraft/world/item/ItemStack;",
                    opcode = Opcodes.GETFIELD,
                    ordinal = 1
            )
    )
    private ItemStack selectItemAlternative(SchematicannonBlockEntity instance, Operation<ItemStack> original){
        // Null means no list could be built, so the block entity's own missingItem value is shown.
        if (updateList(instance) == null) return original.call(instance);

        return missingItemShow;
    }

}
