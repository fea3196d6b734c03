// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.util;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}
