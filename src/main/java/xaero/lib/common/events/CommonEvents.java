/*
 * Refreshes the permission level stored for one player: it looks the player up on the list by the
 * profile's UUID, then stores PlayerUtils' current level in that player's ServerPlayerData.
 */
package xaero.lib.common.events;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.management.PlayerList;

import xaero.lib.common.player.ServerPlayerData;
import xaero.lib.common.player.util.PlayerUtils;

public class CommonEvents {

	/**
	 * Only an online player's data changes.
	 */
	public void onPlayerPermissionsChanged(PlayerList playerList, GameProfile profile) {
		EntityPlayerMP player = playerList.func_177451_a(profile.getId());
		if(player == null)
			return;
		ServerPlayerData.get(player).setPermissionLevel(PlayerUtils.getPlayerPermissionLevel(player));
	}

}
