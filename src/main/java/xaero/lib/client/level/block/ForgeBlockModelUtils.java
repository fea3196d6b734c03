/*
 * Answers block vertex layout and quad queries for the Forge build. The constructor scans the
 * block vertex format once for its position element and caches that element's offset. The size
 * getter reads the format on every call, and getQuads forwards straight to the baked model.
 */
package xaero.lib.client.level.block;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormatElement;
import net.minecraft.util.EnumFacing;

public class ForgeBlockModelUtils extends BlockModelUtils {

	private int blockVertexPositionOffset;

	protected ForgeBlockModelUtils(BlockUtils blockUtils) {
		super(blockUtils);
		// Stays -1 when no element has POSITION usage, FLOAT type and a count of 3, so callers
		// must handle a negative offset.
		this.blockVertexPositionOffset = -1;
		// locate the 3-float position element of the block vertex format
		for (int i = 0; i < DefaultVertexFormats.field_176600_a.func_177343_g().size(); i++) {
			VertexFormatElement element = DefaultVertexFormats.field_176600_a.func_177343_g().get(i);
			if (element.func_177375_c() == VertexFormatElement.EnumUsage.POSITION
					&& element.func_177367_b() == VertexFormatElement.EnumType.FLOAT && element.func_177370_d() == 3) {
				this.blockVertexPositionOffset = DefaultVertexFormats.field_176600_a.func_181720_d(i);
				// Only the first matching element is used; any later match is ignored.
				break;
			}
		}
	}

	@Override
	public int getBlockVertexSize() {
		return DefaultVertexFormats.field_176600_a.func_181719_f();
	}

	@Override
	public int getBlockVertexPositionOffset() {
		return blockVertexPositionOffset;
	}

	@Override
	public List<BakedQuad> getQuads(IBakedModel model, IBlockState blockState, EnumFacing facing) {
		// The long argument is always the constant 0L, so a model that varies its quads by that
		// value gets the same input on every call.
		return model.func_188616_a(blockState, facing, 0L);
	}

}
