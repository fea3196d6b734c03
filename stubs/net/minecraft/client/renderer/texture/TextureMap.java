// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.renderer.texture;

public class TextureMap {

	private final TextureAtlasSprite missingImage = new TextureAtlasSprite("missingno");

	public TextureAtlasSprite func_174944_f() {
		return missingImage;
	}

}
