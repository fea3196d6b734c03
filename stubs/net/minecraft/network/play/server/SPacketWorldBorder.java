// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.network.play.server;

public class SPacketWorldBorder {
}
