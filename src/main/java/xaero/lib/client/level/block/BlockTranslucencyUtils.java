/*
 * Declares an abstract per-state translucency test; subclasses decide the answer using the shared
 * BlockUtils.
 */
package xaero.lib.client.level.block;

import net.minecraft.block.state.IBlockState;

public abstract class BlockTranslucencyUtils {
	
	protected final BlockUtils blockUtils;
	
	public BlockTranslucencyUtils(BlockUtils blockUtils) {
		this.blockUtils = blockUtils;
	}
	
	public abstract boolean shouldConsiderBlockTranslucent(IBlockState state);
	
}
