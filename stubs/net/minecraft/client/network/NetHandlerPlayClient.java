// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.PacketThreadUtil;
import net.minecraft.network.play.server.SPacketWorldBorder;

public class NetHandlerPlayClient {

	public void handleWorldBorder(SPacketWorldBorder packetIn) {
		PacketThreadUtil.checkThreadAndEnqueue(packetIn, this, Minecraft.func_71410_x());
	}

}
