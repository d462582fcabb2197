/*
 * Block tag data provider under the mod's namespace, added by the mod's data-generation handler.
 * Its tag hook adds no tags itself.
 */
package tess.create.createextra.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

import org.jetbrains.annotations.Nullable;

import tess.create.createextra.CreateExtra;

public class ExtraBlockTagsProvider extends BlockTagsProvider{
    /**
     * existingFileHelper may be null and is passed to the superclass together with the mod ID.
     */
    public ExtraBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, CreateExtra.MODID, existingFileHelper);
    }

    @Override
    protected void m_6577_(HolderLookup.Provider prov) {

    }
}
