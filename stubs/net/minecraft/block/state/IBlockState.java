// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState {

	Block func_177230_c();

	default MapColor func_185909_g(World world, BlockPos pos) {
		return func_177230_c().func_180659_g(this, world, pos);
	}

}
