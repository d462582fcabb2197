// Stand-in for Minecraft.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
    /**
     * Lacks the block-entity tag Minecraft's info carries.
     */
    public record StructureBlockInfo(BlockPos pos, BlockState state) { }
}
