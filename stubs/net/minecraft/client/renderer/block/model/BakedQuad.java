// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

public class BakedQuad {

	private final int[] vertexData;
	private final int tintIndex;
	private final EnumFacing face;
	private final TextureAtlasSprite sprite;

	public BakedQuad(int[] vertexData, int tintIndex, EnumFacing face, TextureAtlasSprite sprite) {
		this.vertexData = vertexData;
		this.tintIndex = tintIndex;
		this.face = face;
		this.sprite = sprite;
	}

	public int[] func_178209_a() {
		return vertexData;
	}

	public int func_178211_c() {
		return tintIndex;
	}

	public EnumFacing func_178210_d() {
		return face;
	}

	public TextureAtlasSprite func_187508_a() {
		return sprite;
	}

}
