// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.block.material;

public class MapColor {

	public final int field_76291_p;

	public MapColor(int colorValue) {
		this.field_76291_p = colorValue;
	}

}
