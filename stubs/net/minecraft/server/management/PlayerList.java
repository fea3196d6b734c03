// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;

public class PlayerList {

	private final Map<UUID, EntityPlayerMP> uuidToPlayerMap = new HashMap<>();
	private final UserListOps ops = new UserListOps();

	public void playerLoggedIn(EntityPlayerMP player) {
		uuidToPlayerMap.put(player.func_146103_bH().getId(), player);
	}

	public EntityPlayerMP func_177451_a(UUID playerUUID) {
		return uuidToPlayerMap.get(playerUUID);
	}

	public UserListOps func_152603_m() {
		return ops;
	}

	/** Ops get the server's op permission level, 4. */
	public void addOp(GameProfile profile) {
		ops.put(profile.getId(), 4);
	}

	public void removeOp(GameProfile profile) {
		ops.remove(profile.getId());
	}

	/**
	 * The game sends the level's world border, time and weather to a joining player here. The
	 * stand-in host hands its client the world border packet itself.
	 */
	public void updateTimeAndWeatherForPlayer(EntityPlayerMP player, WorldServer world) {
	}

}
