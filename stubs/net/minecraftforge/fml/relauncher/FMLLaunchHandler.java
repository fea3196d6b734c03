// Stand-in of Forge: only what this project calls.
package net.minecraftforge.fml.relauncher;

public class FMLLaunchHandler {

	/**
	 * The stand-in host is a client with its integrated server.
	 */
	public static Side side() {
		return Side.CLIENT;
	}

	/**
	 * True where the game's classes go by their deobfuscated names.
	 */
	public static boolean isDeobfuscatedEnvironment() {
		return FMLLaunchHandler.class.getClassLoader().getResource("net/minecraft/world/World.class") != null;
	}

}
