// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Value fixed at creation; Forge's resolves lazily.
 */
public record RegistryObject<T>(ResourceLocation getId, T get) { }
