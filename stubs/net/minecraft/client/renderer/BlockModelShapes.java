// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public class BlockModelShapes {

	/** The baked model of each block state. */
	public final Map<IBlockState, IBakedModel> bakedModelStore = new HashMap<>();
	private final ModelManager modelManager;

	public BlockModelShapes(ModelManager modelManager) {
		this.modelManager = modelManager;
	}

	public IBakedModel func_178125_b(IBlockState state) {
		return bakedModelStore.get(state);
	}

	/** The particle sprite of the state's model. */
	public TextureAtlasSprite func_178122_a(IBlockState state) {
		return func_178125_b(state).func_177554_e();
	}

	public ModelManager func_178126_b() {
		return modelManager;
	}

}
