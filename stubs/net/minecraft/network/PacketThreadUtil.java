// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.network;

import net.minecraft.client.Minecraft;

public class PacketThreadUtil {

	/**
	 * The game moves a packet that arrives off the client thread onto it. The stand-in host
	 * handles every packet on that thread already, so there is nothing to move.
	 */
	public static void checkThreadAndEnqueue(Object packet, Object processor, Minecraft scheduler) {
	}

}
