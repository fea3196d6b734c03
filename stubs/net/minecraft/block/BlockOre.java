// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;

public class BlockOre extends Block {

	public BlockOre(MapColor color) {
		super(color);
	}

}
