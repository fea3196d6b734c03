/*
 * Forge entry point: construction registers the object as XaeroLib.INSTANCE, then the init event
 * creates the common events and the packet handler, which makes XaeroLib.isLoaded true.
 */
package xaero.lib;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import xaero.lib.common.events.CommonEvents;
import xaero.lib.common.packet.PacketHandler;

@Mod(modid = "xaerolib", name = "XaeroLib", version = "1.12.2-1.0")
public class XaeroLibForge extends XaeroLib {

	private CommonEvents commonEvents;

	public XaeroLibForge() {
		INSTANCE = this;
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		commonEvents = new CommonEvents();
		packetHandler = new PacketHandler();
	}

	public CommonEvents getCommonEvents() {
		return commonEvents;
	}

}
