// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOre;
import net.minecraft.block.material.MapColor;

public class Blocks {

	/** Quartz ore. */
	public static final Block field_150449_bY = new BlockOre(new MapColor(0x700200));

}
