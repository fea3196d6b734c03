/*
 * Forge build's particle-icon lookup: the sprite comes from the BlockModelShapes for the given
 * state, and the passed baked model is not used to pick it.
 */
package xaero.lib.client.level.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class ForgeBlockTextureColorUtils extends BlockTextureColorUtils {

	protected ForgeBlockTextureColorUtils(BlockUtils blockUtils) {
		super(blockUtils);
	}

	@Override
	public TextureAtlasSprite getParticleIcon(BlockModelShapes bms, IBakedModel model, IBlockState blockState) {
		return bms.func_178122_a(blockState);
	}

}
