/*
 * Gives Forge a placeholder mod container for the core plugin, filling its metadata in the
 * constructor and registering itself on the event bus FML hands it.
 */
package xaero.lib.core;

import com.google.common.eventbus.EventBus;

import java.util.Arrays;

import net.minecraftforge.fml.common.DummyModContainer;
import net.minecraftforge.fml.common.LoadController;
import net.minecraftforge.fml.common.ModMetadata;

public class CoreModContainer extends DummyModContainer {

	public CoreModContainer() {
		super(new ModMetadata());
		ModMetadata meta = getMetadata();
		meta.modId = "xaerolib_core";
		meta.name = "XaeroLibCore";
		meta.description = "Required by XaeroLib.";
		meta.version = "1.12.2-1.0";
		meta.authorList = Arrays.asList("ModAuthor");
	}
	
	@Override
    public boolean registerBus(EventBus bus, LoadController controller)
    {
        // Returning true makes FML treat this container as active rather than skipping it.
        bus.register(this);
        return true;
    }
	
}
