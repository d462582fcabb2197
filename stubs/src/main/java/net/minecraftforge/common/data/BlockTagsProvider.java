// Stand-in for Forge.
package net.minecraftforge.common.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class BlockTagsProvider implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;

    public BlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId, ExistingFileHelper existingFileHelper) {
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void m_6577_(HolderLookup.Provider provider);

    /**
     * Only runs m_6577_ once the lookup completes; unlike Minecraft's tag providers, it writes no
     * tag files.
     */
    public CompletableFuture<?> run() { return lookupProvider.thenAccept(this::m_6577_); }

    public String getName() { return "Block Tags: " + modId; }
}
