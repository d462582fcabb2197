// Stand-in for Minecraft's Player, named only as a parameter type.
package net.minecraft.world.entity.player;

public class Player { }
