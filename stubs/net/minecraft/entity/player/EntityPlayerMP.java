// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.server.MinecraftServer;

public class EntityPlayerMP {

	private final MinecraftServer server;
	private final GameProfile gameProfile;

	/**
	 * The game's constructor also takes a world.
	 */
	public EntityPlayerMP(MinecraftServer server, GameProfile gameProfile) {
		this.server = server;
		this.gameProfile = gameProfile;
	}

	public MinecraftServer func_184102_h() {
		return server;
	}

	public GameProfile func_146103_bH() {
		return gameProfile;
	}

}
