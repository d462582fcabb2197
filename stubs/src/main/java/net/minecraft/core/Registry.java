// Stand-in for Minecraft.
package net.minecraft.core;

public interface Registry<T> { }
