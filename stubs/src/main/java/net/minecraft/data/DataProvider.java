// Stand-in for Minecraft.
package net.minecraft.data;

import java.util.concurrent.CompletableFuture;

public interface DataProvider {
    /**
     * Minecraft's run takes a CachedOutput.
     */
    CompletableFuture<?> run();

    String getName();
}
