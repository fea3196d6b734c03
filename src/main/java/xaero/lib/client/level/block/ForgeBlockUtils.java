/*
 * Supplies BlockUtils with the Forge versions of its model, texture colour and translucency
 * helpers, each given this instance.
 */
package xaero.lib.client.level.block;

public class ForgeBlockUtils extends BlockUtils {

	@Override
	BlockModelUtils createModelUtils() {
		return new ForgeBlockModelUtils(this);
	}

	@Override
	BlockTextureColorUtils createTextureColorUtils() {
		return new ForgeBlockTextureColorUtils(this);
	}

	@Override
	BlockTranslucencyUtils createTranslucencyUtils() {
		return new ForgeBlockTranslucencyUtils(this);
	}

}
