// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.renderer.texture;

/**
 * A sprite that is not stitched on an atlas, so its UV rectangle stays empty.
 */
public class TextureAtlasSprite {

	private final String iconName;
	protected float minU;
	protected float maxU;
	protected float minV;
	protected float maxV;

	public TextureAtlasSprite(String iconName) {
		this.iconName = iconName;
	}

	public float func_94209_e() {
		return minU;
	}

	public float func_94212_f() {
		return maxU;
	}

	public float func_94206_g() {
		return minV;
	}

	public float func_94210_h() {
		return maxV;
	}

	public String func_94215_i() {
		return iconName;
	}

}
