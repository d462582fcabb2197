/*
 * Extends the schematic cannon's print step in two ways. After print writes missingItem, it
 * records the whole ItemRequirement being printed and the StackRequirement that was being checked,
 * or clears both when the stored missingItem is null, so the recorded pair goes with the latest
 * write. Each matches call inside print is replaced by create_extra$matchesAll on the
 * CreateStackRequirement duck, through which alternatives added to a requirement can also match.
 * Other code reads the recorded pair back through the two SchematicannonBEDuck getters.
 */
package tess.create.createextra.mixin.schematic.cannon;

import com.llamalad7.mixinextras.sugar.Local;
import com.simibubi.create.content.schematics.cannon.SchematicannonBlockEntity;
import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import net.minecraft.world.item.ItemStack;

import org.objectweb.asm.Opcodes;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tess.create.createextra.internalDucks.schematic.CreateStackRequirement;
import tess.create.createextra.internalDucks.schematic.cannon.SchematicannonBEDuck;

// Keeps the requirement behind the cannon's missing item, and lets the item scan take alternatives.
@Mixin(value = SchematicannonBlockEntity.class, remap = false)
public class SchematicannonBlockEntityMixin implements SchematicannonBEDuck {
    @Shadow public ItemStack missingItem;

    @Unique
    private ItemRequirement create_extra$missingItemRequirement;
    @Unique
    private ItemRequirement.StackRequirement create_extra$missingStackRequirement;

    @Inject(method = "print", at = @At(value = "FIELD", target = "Lcom/simibubi/create/content/schematics/cannon/SchematicannonBlockEntity;missingItem:Lnet/minecraft/world/item/ItemStack;", opcode = Opcodes.PUTFIELD, shift = At.Shift.AFTER))
    private void rememberMissing(ItemRequirement requirement, CallbackInfoReturnable<Boolean> cir, @Local ItemRequirement.StackRequirement required) {
        // A null missingItem clears both fields, so after a later successful print the getters no
        // longer report the requirement from an earlier failure.
        create_extra$missingItemRequirement = missingItem == null ? null : requirement;
        create_extra$missingStackRequirement = missingItem == null ? null : required;
    }

    /**
     * The cast needs every StackRequirement that reaches print, subclasses such as
     * StrictNbtStackRequirement included, to implement CreateStackRequirement.
     */
    @Redirect(method = "print", at = @At(value = "INVOKE", target = "Lcom/simibubi/create/content/schematics/requirement/ItemRequirement$StackRequirement;matches(Lnet/minecraft/world/item/ItemStack;)Z"))
    private boolean matchAlternatives(ItemRequirement.StackRequirement instance, ItemStack stack) {
        return ((CreateStackRequirement) instance).create_extra$matchesAll(stack);
    }

    /**
     * Null until print has stored a missing item, and null again once print clears it.
     */
    @Override
    public ItemRequirement create_extra$getMissingItemRequirement() {
        return create_extra$missingItemRequirement;
    }

    @Override
    public ItemRequirement.StackRequirement create_extra$getMissingStackRequirement() {
        return create_extra$missingStackRequirement;
    }
}
