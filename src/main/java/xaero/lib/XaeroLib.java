/*
 * Shared base of the mod: holds the logger, the single instance and its packet handler, and
 * isLoaded is true only once both of these are set.
 */
package xaero.lib;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import xaero.lib.common.packet.PacketHandler;

public abstract class XaeroLib {

	public static final Logger LOGGER = LogManager.getLogger("XaeroLib");
	public static XaeroLib INSTANCE;

	protected PacketHandler packetHandler;

	/**
	 * True once the mod's setup has registered its packets.
	 */
	public static boolean isLoaded() {
		return INSTANCE != null && INSTANCE.packetHandler != null;
	}

	public PacketHandler getPacketHandler() {
		return packetHandler;
	}

}
