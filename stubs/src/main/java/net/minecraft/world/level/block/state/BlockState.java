// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/**
 * Holds only the block, no property values.
 */
public record BlockState(Block block) {
    public Block m_60734_() { return block; }
}
