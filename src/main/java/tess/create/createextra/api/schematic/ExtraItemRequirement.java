/*
 * Computes Create's item requirement for a block while holding the given level in a public static
 * field, which code running inside ItemRequirement.of can read.
 */
package tess.create.createextra.api.schematic;

import com.simibubi.create.content.schematics.requirement.ItemRequirement;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class ExtraItemRequirement {
    public static Level levelForOf = null;
    public static ItemRequirement wrapOf(BlockState state, BlockEntity be, Level level){
        levelForOf = level;
        try {
            return ItemRequirement.of(state, be);
        }finally {
            levelForOf = null;
        }
    }
}
