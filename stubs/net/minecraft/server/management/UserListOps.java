// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.server.management;

import com.mojang.authlib.GameProfile;

import java.util.HashMap;
import java.util.UUID;

/**
 * The permission level of each opped profile.
 */
public class UserListOps extends HashMap<UUID, Integer> {

	public int func_187452_a(GameProfile profile) {
		return getOrDefault(profile.getId(), 0);
	}

}
