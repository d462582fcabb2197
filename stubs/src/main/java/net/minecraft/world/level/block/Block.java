// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

public class Block {
    private final Item item;

    public Block(Item item) { this.item = item; }
    public Item asItem() { return item; }
    /**
     * Minecraft declares this on EntityBlock, not Block.
     */
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return null; }
    public ItemStack getCloneItemStack(BlockState state, HitResult target, BlockGetter level, BlockPos pos, Player player) { return new ItemStack(item); }
}
