/*
 * Static entry points that pass server events into the library: one sends a dimension handshake
 * packet to a player, the other hands an op change to the common events.
 */
package xaero.lib.core;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;

import xaero.lib.XaeroLib;
import xaero.lib.XaeroLibForge;
import xaero.lib.common.packet.ClientboundDimensionHandshakePacket;

public class XaeroLibCommonCore {

	public static void onServerWorldInfo(EntityPlayerMP player) {
		// Does nothing while the library reports not loaded.
		if(!XaeroLib.isLoaded())
			return;
		XaeroLib.INSTANCE.getPacketHandler().sendToPlayer(player, new ClientboundDimensionHandshakePacket());
	}
	
	/**
	 * Assumes INSTANCE is a XaeroLibForge; any other type makes the cast throw.
	 */
	public static void onOpChange(PlayerList playerList, GameProfile profile) {
		((XaeroLibForge)XaeroLib.INSTANCE).getCommonEvents().onPlayerPermissionsChanged(playerList, profile);
	}
	
}
