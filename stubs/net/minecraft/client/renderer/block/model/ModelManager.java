// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureMap;

public class ModelManager {

	private final TextureMap texMap;

	public ModelManager(TextureMap texMap) {
		this.texMap = texMap;
	}

	public TextureMap func_174952_b() {
		return texMap;
	}

}
