/*
 * Wraps Create's reading of block entities for client contraptions. Any Exception thrown while
 * reading one block's entity makes the method return null for that block instead of propagating.
 */
package tess.create.createextra.mixin.client;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.simibubi.create.content.contraptions.render.ClientContraption;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(value = ClientContraption.class, remap = false)
public class BlockEntityCrashFixMixin {
    @WrapMethod(
            method = "readBlockEntity"
    )
    private BlockEntity returnNullIfException(Level level, StructureTemplate.StructureBlockInfo info, boolean legacy, Operation<BlockEntity> original){
        try {
            return original.call(level, info, legacy);
        }catch (Exception e){
            return null;
        }
    }
}
