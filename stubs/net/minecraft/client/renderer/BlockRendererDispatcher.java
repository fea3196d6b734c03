// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.renderer;

public class BlockRendererDispatcher {

	private final BlockModelShapes blockModelShapes;

	public BlockRendererDispatcher(BlockModelShapes blockModelShapes) {
		this.blockModelShapes = blockModelShapes;
	}

	public BlockModelShapes func_175023_a() {
		return blockModelShapes;
	}

}
