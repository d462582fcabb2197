// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public class BlockEntity {
    private final BlockPos pos;
    private Level level;

    /**
     * Minecraft's constructor also takes a type and a block state.
     */
    public BlockEntity(BlockPos pos) { this.pos = pos; }
    public void m_142339_(Level level) { this.level = level; }
    public Level m_58904_() { return level; }
    public BlockPos m_58899_() { return pos; }
}
