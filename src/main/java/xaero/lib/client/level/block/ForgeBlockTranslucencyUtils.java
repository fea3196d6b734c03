/*
 * Forge build's translucency test, where a block state counts as translucent only when the render
 * layer reached through it is TRANSLUCENT.
 */
package xaero.lib.client.level.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;

public class ForgeBlockTranslucencyUtils extends BlockTranslucencyUtils {

	public ForgeBlockTranslucencyUtils(BlockUtils blockUtils) {
		super(blockUtils);
	}

	@Override
	public boolean shouldConsiderBlockTranslucent(IBlockState blockState) {
		// Any other layer returns false.
		return blockState.func_177230_c().func_180664_k() == BlockRenderLayer.TRANSLUCENT;
	}

}
