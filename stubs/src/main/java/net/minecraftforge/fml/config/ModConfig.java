// Stand-in for Forge.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Record without Forge's file name or container.
 */
public record ModConfig(Type type, ForgeConfigSpec spec) {
    public enum Type { COMMON, CLIENT, SERVER }
}
