// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Concrete with a no-argument constructor here; Minecraft's Level is abstract.
 */
public class Level implements BlockGetter {
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final RecipeManager recipeManager = new RecipeManager();

    public RecipeManager m_7465_() { return recipeManager; }
    public void setBlockEntity(BlockEntity blockEntity) { blockEntities.put(blockEntity.m_58899_(), blockEntity); }

    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
}
