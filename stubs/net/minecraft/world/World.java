// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.world;

public abstract class World {
}
