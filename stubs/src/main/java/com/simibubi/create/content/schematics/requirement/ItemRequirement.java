// Stand-in for Create.
package com.simibubi.create.content.schematics.requirement;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ItemRequirement {
    protected List<StackRequirement> requiredItems;

    public ItemRequirement(StackRequirement requirement) { requiredItems = List.of(requirement); }
    public List<StackRequirement> getRequiredItems() { return requiredItems; }
    /**
     * Always gives the default requirement here; Create first consults the block's and block
     * entity's special requirement hooks.
     */
    public static ItemRequirement of(BlockState state, BlockEntity be) { return defaultOf(state, be); }
    private static ItemRequirement defaultOf(BlockState state, BlockEntity be) { return new ItemRequirement(new StackRequirement(new ItemStack(state.m_60734_().asItem()), ItemUseType.CONSUME)); }
    public enum ItemUseType { CONSUME, DAMAGE }

    public static class StackRequirement {
        public final ItemStack stack;
        public final ItemUseType usage;

        public StackRequirement(ItemStack stack, ItemUseType usage) {
            this.stack = stack;
            this.usage = usage;
        }

        public boolean matches(ItemStack other) { return other.m_41720_() == stack.m_41720_(); }
    }

    public static class StrictNbtStackRequirement extends StackRequirement {
        public StrictNbtStackRequirement(ItemStack stack, ItemUseType usage) { super(stack, usage); }

        public boolean matches(ItemStack other) { return super.matches(other) && Objects.equals(other.getTag(), stack.getTag()); }
    }
}
