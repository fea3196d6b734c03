// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.resources;

import java.io.InputStream;

public interface IResource {

	InputStream func_110527_b();

}
