// Stand-in for Create.
package com.simibubi.create.content.schematics.cannon;

import net.minecraft.world.item.ItemStack;

public class SchematicannonScreen {
    private final SchematicannonBlockEntity blockEntity;
    public ItemStack drawnItem;
    public ItemStack tooltipItem;

    public SchematicannonScreen(SchematicannonBlockEntity blockEntity) { this.blockEntity = blockEntity; }

    public void containerTick() {
        SchematicannonBlockEntity be = blockEntity;
        if (be.missingItem == null) drawnItem = null;
    }

    public void renderBg() { if (blockEntity.missingItem != null) drawnItem = blockEntity.missingItem; }
    public void renderForeground() { if (blockEntity.missingItem != null) tooltipItem = blockEntity.missingItem; }
}
