package xaero.lib.common.player;

import net.minecraft.entity.player.EntityPlayerMP;

/**
 * The lib's state of one player on the server.
 */
public class ServerPlayerData {

	private int permissionLevel;

	public static ServerPlayerData get(EntityPlayerMP player) {
		IServerPlayer serverPlayer = (IServerPlayer) player;
		ServerPlayerData data = serverPlayer.xaerolib_getData();
		if(data == null)
			serverPlayer.xaerolib_setData(data = new ServerPlayerData());
		return data;
	}

	/**
	 * The permission level as the lib last read it.
	 */
	public int getPermissionLevel() {
		return permissionLevel;
	}

	public void setPermissionLevel(int permissionLevel) {
		this.permissionLevel = permissionLevel;
	}

}
