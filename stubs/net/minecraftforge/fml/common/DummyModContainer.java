// Stand-in of Forge: only what this project calls.
package net.minecraftforge.fml.common;

import com.google.common.eventbus.EventBus;

public class DummyModContainer {

	private final ModMetadata md;

	public DummyModContainer(ModMetadata md) {
		this.md = md;
	}

	public ModMetadata getMetadata() {
		return md;
	}

	public boolean registerBus(EventBus bus, LoadController controller) {
		return false;
	}

}
