/*
 * Hooks the end of Create's ItemRequirement.defaultOf. When a block entity is given and
 * ExtraItemRequirement.levelForOf has been set, the default requirement is replaced by one built
 * from the block's clone item stack. levelForOf therefore has to be assigned before defaultOf is
 * called for the override to apply.
 */
package tess.create.createextra.mixin.schematic;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import java.util.List;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tess.create.createextra.api.schematic.ExtraItemRequirement;
import tess.create.createextra.api.schematic.ExtraStackRequirement;
import tess.create.createextra.internalDucks.schematic.ItemRequirementDuck;

@Mixin(value = ItemRequirement.class, remap = false)
public class ItemRequirementMixin implements ItemRequirementDuck {

    @Shadow protected List<ItemRequirement.StackRequirement> requiredItems;

    @Inject(at = @At("TAIL"), method = "defaultOf", cancellable = true)
    private static void useCloneItemStack(BlockState state, BlockEntity be, CallbackInfoReturnable<ItemRequirement> cir){
        // Either missing input keeps the requirement that defaultOf already produced.
        if (be==null)return;
        if (ExtraItemRequirement.levelForOf==null)return;
        // Passes that level to the block entity through m_142339_ before its m_58904_ and m_58899_
        // values are read on the next line.
        be.m_142339_(ExtraItemRequirement.levelForOf);
        cir.setReturnValue(new ItemRequirement(ExtraStackRequirement.of(state.m_60734_().getCloneItemStack(state, null, be.m_58904_(), be.m_58899_(), null)) ));
    }

}
