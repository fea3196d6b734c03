// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client;

import java.io.FileNotFoundException;
import java.io.InputStream;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;

public class Minecraft {

	private static final Minecraft theMinecraft = new Minecraft();

	/** The client's current level. */
	public WorldClient field_71441_e;

	private final BlockRendererDispatcher blockRenderDispatcher = new BlockRendererDispatcher(new BlockModelShapes(new ModelManager(new TextureMap())));

	/** Serves assets/&lt;namespace&gt;/&lt;path&gt; from the class path. */
	private final IResourceManager resourceManager = location -> {
		// Reads assets only from the class path, where the game looks through its loaded resource
		// packs.
		InputStream input = Minecraft.class.getClassLoader().getResourceAsStream("assets/" + location.func_110624_b() + "/" + location.func_110623_a());
		if (input == null)
			throw new FileNotFoundException(location.toString());
		return () -> input;
	};

	public static Minecraft func_71410_x() {
		return theMinecraft;
	}

	public IResourceManager func_110442_L() {
		return resourceManager;
	}

	public BlockRendererDispatcher func_175602_ab() {
		return blockRenderDispatcher;
	}

}
