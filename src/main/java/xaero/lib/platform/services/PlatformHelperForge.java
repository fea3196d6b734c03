/*
 * Answers both platform questions from FMLLaunchHandler: its development-environment flag, and
 * whether its side is the server.
 */
package xaero.lib.platform.services;

import net.minecraftforge.fml.relauncher.FMLLaunchHandler;

public class PlatformHelperForge implements IPlatformHelper {

	@Override
	public boolean isDevelopmentEnvironment() {
		return FMLLaunchHandler.isDeobfuscatedEnvironment();
	}

	@Override
	public boolean isDedicatedServer() {
		return FMLLaunchHandler.side().isServer();
	}

}
