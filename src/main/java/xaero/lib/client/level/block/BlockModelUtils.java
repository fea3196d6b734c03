/*
 * Finds the largest quad of a baked block model that faces a given direction. Subclasses supply
 * the vertex layout (ints per vertex and the offset of the position within one vertex) and the
 * quad lookup for a model, state and direction. getQuadSize measures a quad as the area of its
 * X-by-Z bounding box, or as its sprite's texture-coordinate area when no position offset is
 * available. getBiggestQuad scans the quads returned for the direction and for null, and keeps the
 * largest whose facing matches.
 */
package xaero.lib.client.level.block;

import com.google.common.collect.Iterators;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

public abstract class BlockModelUtils {
	
	/**
	 * Each thread lazily gets its own Random seeded with 0, so every thread starts from the same
	 * sequence and no Random is shared between threads.
	 */
	protected ThreadLocal<Random> threadRandomSource;
	protected final BlockUtils blockUtils;
	
	protected BlockModelUtils(BlockUtils blockUtils) {
		this.blockUtils = blockUtils;
		this.threadRandomSource = ThreadLocal.withInitial(new Supplier<Random>() {

			@Override
			public Random get() {
				return new Random(0);
			}
			
		});
	}
	
	/**
	 * Number of ints one vertex takes up in a quad's packed vertex array.
	 */
	protected abstract int getBlockVertexSize();

	/**
	 * Index of the X position within one vertex; -1 makes getQuadSize measure sprite area instead
	 * of positions.
	 */
	protected abstract int getBlockVertexPositionOffset();
	
	public abstract List<BakedQuad> getQuads(IBakedModel model, IBlockState state, EnumFacing direction);

	/**
	 * Reads X at the offset and Z two ints later for each of the four vertices. For example, with
	 * vertexSize 7 and offset 0, vertex 2 has X at index 14 and Z at 16. A flat top face spanning
	 * 0..1 on both axes gives 1.0, while a vertical face gives 0 because one of its spans is zero.
	 */
	public float getQuadSize(BakedQuad quad) {
		int[] vertexData = quad.func_178209_a();
		int vertexSize = getBlockVertexSize();
		int positionOffset = getBlockVertexPositionOffset();
		// Without usable positions, the spread of the sprite's two U values times that of its two
		// V values stands in for the size.
		if(positionOffset == -1) {
			TextureAtlasSprite sprite = quad.func_187508_a();
			float minU = Math.min(sprite.func_94209_e(), sprite.func_94212_f());
			float maxU = Math.max(sprite.func_94209_e(), sprite.func_94212_f());
			float minV = Math.min(sprite.func_94206_g(), sprite.func_94210_h());
			float maxV = Math.max(sprite.func_94206_g(), sprite.func_94210_h());
			return (maxU-minU) * (maxV-minV);
		}
		float pos0X = Float.intBitsToFloat(vertexData[0 + positionOffset]);
		float pos0Z = Float.intBitsToFloat(vertexData[2 + positionOffset]);
		float pos1X = Float.intBitsToFloat(vertexData[vertexSize + positionOffset]);
		float pos1Z = Float.intBitsToFloat(vertexData[vertexSize + 2 + positionOffset]);
		float pos2X = Float.intBitsToFloat(vertexData[2 * vertexSize + positionOffset]);
		float pos2Z = Float.intBitsToFloat(vertexData[2 * vertexSize + 2 + positionOffset]);
		float pos3X = Float.intBitsToFloat(vertexData[3 * vertexSize + positionOffset]);
		float pos3Z = Float.intBitsToFloat(vertexData[3 * vertexSize + 2 + positionOffset]);
		float minX = Math.min(Math.min(Math.min(pos0X, pos1X), pos2X), pos3X);
		float maxX = Math.max(Math.max(Math.max(pos0X, pos1X), pos2X), pos3X);
		float minZ = Math.min(Math.min(Math.min(pos0Z, pos1Z), pos2Z), pos3Z);
		float maxZ = Math.max(Math.max(Math.max(pos0Z, pos1Z), pos2Z), pos3Z);
		return (maxX-minX) * (maxZ-minZ);
	}
	
	// tries to get the best quad with the needed surface direction
	public BakedQuad getBiggestQuad(IBakedModel model, IBlockState state, EnumFacing direction) {
		List<BakedQuad> touchingQuads = getQuads(model, state, direction);
		if(touchingQuads == null)
			touchingQuads = Collections.emptyList();
		List<BakedQuad> innerQuads = getQuads(model, state, null);
		if(innerQuads == null)
			innerQuads = Collections.emptyList();
		Iterator<BakedQuad> quadIterator = Iterators.concat(touchingQuads.iterator(), innerQuads.iterator());
		if(!quadIterator.hasNext())
			return null;
		// Starting at 0 with a strict comparison means zero-area quads are never chosen. On ties
		// the first one seen wins, so direction quads win over those returned for null. The result
		// is null if no quad faces the direction.
		float biggestQuadSize = 0F;
		BakedQuad biggestQuad = null;
		while(quadIterator.hasNext()) {
			BakedQuad quad = quadIterator.next();
			if(quad.func_178210_d() != direction)
				continue;//only surfaces that are directed outwards are allowed
			float quadSize = getQuadSize(quad);
			if(quadSize <= biggestQuadSize)
				continue;
			biggestQuadSize = quadSize;
			biggestQuad = quad;
		}
		return biggestQuad;
	}
	
}
