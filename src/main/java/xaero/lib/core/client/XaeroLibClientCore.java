package xaero.lib.core.client;

import net.minecraft.client.Minecraft;
import net.minecraft.network.play.server.SPacketWorldBorder;

import xaero.lib.XaeroLib;
import xaero.lib.client.level.ClientLevelData;
import xaero.lib.client.level.IClientLevel;

public class XaeroLibClientCore {

	private static boolean receivedHandshake;

	public static void onDimensionHandshake() {
		receivedHandshake = true;
	}

	/**
	 * Runs on the client thread after the thread check. The first world border packet of a level
	 * gives it its data, with the handshake that arrived since the last level got its data.
	 */
	public static void onHandleWorldBorder(SPacketWorldBorder packet) {
		if(!XaeroLib.isLoaded())
			return;
		IClientLevel level = (IClientLevel) Minecraft.func_71410_x().field_71441_e;
		if(level.xaerolib_getData() != null)
			return;
		level.xaerolib_setData(new ClientLevelData(receivedHandshake));
		receivedHandshake = false;
	}

}
