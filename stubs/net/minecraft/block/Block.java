// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;

/**
 * Takes only a map colour; the game's Block takes a Material.
 */
public class Block {

	public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();

	private final MapColor blockMapColor;

	public Block(MapColor blockMapColor) {
		this.blockMapColor = blockMapColor;
	}

	public MapColor func_180659_g(IBlockState state, World world, BlockPos pos) {
		return blockMapColor;
	}

	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.SOLID;
	}

}
