// Stand-in for Create's ClientContraption.
package com.simibubi.create.content.contraptions.render;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class ClientContraption {
    public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public void readBlockEntities(Level level, List<StructureTemplate.StructureBlockInfo> infos) {
        for (StructureTemplate.StructureBlockInfo info : infos) {
            BlockEntity blockEntity = readBlockEntity(level, info, false);
            if (blockEntity != null) blockEntities.put(info.pos(), blockEntity);
        }
    }

    protected BlockEntity readBlockEntity(Level level, StructureTemplate.StructureBlockInfo info, boolean legacy) {
        BlockEntity blockEntity = info.state().m_60734_().newBlockEntity(info.pos(), info.state());
        if (blockEntity != null) blockEntity.m_142339_(level);
        return blockEntity;
    }
}
