// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.resources;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface IResource extends Closeable {

	InputStream func_110527_b();

	@Override
	default void close() throws IOException {
		func_110527_b().close();
	}

}
