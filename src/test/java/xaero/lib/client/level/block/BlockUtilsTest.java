/*
 * Tests ForgeBlockUtils' model, colour and translucency helpers against hand-built models. Each
 * test registers its states in the baked model store, then checks which quad is chosen, what
 * colour comes out, and when a fallback or a cached value is used. The halves sprite reads
 * successfully; missing sends the lookup to a fallback.
 */
package xaero.lib.client.level.block;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.jupiter.api.Assertions.*;

import com.google.common.io.ByteStreams;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOre;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

import org.junit.jupiter.api.Test;

import xaero.lib.common.util.ImageIOUtils;

class BlockUtilsTest {

	/**
	 * Map colour of every test block, and the colour expected whenever no texture can be used.
	 */
	private static final int MATERIAL = 0x123456;
	/**
	 * Colour expected from the halves texture, whether it is the top quad's sprite or the particle
	 * fallback.
	 */
	private static final int HALVES_MEAN = 0xFF7F007F;
	private static final TextureAtlasSprite HALVES = new TextureAtlasSprite("test:blocks/halves");
	private static final TextureAtlasSprite MISSING = new TextureAtlasSprite("test:blocks/missing");

	/**
	 * JUnit builds a new test instance for each method by default, so each test gets new utils.
	 */
	private final ForgeBlockUtils blockUtils = new ForgeBlockUtils();
	private final BlockTextureColorUtils colors = blockUtils.getTextureColorUtils();

	/** A quad over x from 0 to width and z from 0 to depth, in the block vertex format. */
	private static BakedQuad quad(EnumFacing face, float width, float depth, int tintIndex, TextureAtlasSprite sprite) {
		// Seven ints per vertex for four vertices. Only x at offset 0 and z at offset 2 are set,
		// as float bits, so every vertex has y 0.
		int[] vertexData = new int[28];
		// The corners run (0,0), (0,depth), (width,depth), (width,0), so quad(UP, 1, 0.5F, ...)
		// spans 1 by 0.5.
		float[][] corners = {{0, 0}, {0, depth}, {width, depth}, {width, 0}};
		for (int i = 0; i < 4; i++) {
			vertexData[i * 7] = Float.floatToIntBits(corners[i][0]);
			vertexData[i * 7 + 2] = Float.floatToIntBits(corners[i][1]);
		}
		return new BakedQuad(vertexData, tintIndex, face, sprite);
	}

	private static IBakedModel model(TextureAtlasSprite particle, List<BakedQuad> upQuads, List<BakedQuad> generalQuads) {
		return new IBakedModel() {
			@Override
			public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) {
				// A null side asks for the general quads and UP for the up list; every other side
				// gets none.
				return side == null ? generalQuads : side == EnumFacing.UP ? upQuads : Collections.emptyList();
			}

			@Override
			public TextureAtlasSprite func_177554_e() {
				return particle;
			}
		};
	}

	private static IBlockState state(Block block, IBakedModel model) {
		return register(() -> block, model);
	}

	private static <T extends IBlockState> T register(T state, IBakedModel model) {
		// A later put for the same state replaces its model, which the caching test uses to swap
		// textures.
		Minecraft.func_71410_x().func_175602_ab().func_175023_a().bakedModelStore.put(state, model);
		return state;
	}

	private IBlockState topTextured(TextureAtlasSprite top, TextureAtlasSprite particle) {
		// One full-size up quad with tint index 3, so the chosen quad's tint shows up in
		// getBlockTintIndex.
		return state(new Block(new MapColor(MATERIAL)), model(particle, asList(quad(EnumFacing.UP, 1, 1, 3, top)), emptyList()));
	}

	@Test
	void biggestQuadIsTheWidestUpFacingOneWithTheFaceListWinningTies() {
		BlockModelUtils modelUtils = blockUtils.getModelUtils();
		// Spans, x by z: face 1 by 0.5, general 0.5 by 1, widest 1 by 0.75, so widest covers most.
		// Sideways covers 1 but faces north, so it is passed over.
		BakedQuad face = quad(EnumFacing.UP, 1, 0.5F, 0, HALVES);
		BakedQuad general = quad(EnumFacing.UP, 0.5F, 1, 0, HALVES);
		BakedQuad widest = quad(EnumFacing.UP, 1, 0.75F, 0, HALVES);
		BakedQuad sideways = quad(EnumFacing.NORTH, 1, 1, 0, HALVES);
		assertSame(widest, modelUtils.getBiggestQuad(model(null, asList(face), asList(general, widest, sideways)), null, EnumFacing.UP));
		// Face and general both cover 0.5, and the quad from the UP-side list is the one returned.
		assertSame(face, modelUtils.getBiggestQuad(model(null, asList(face), asList(general)), null, EnumFacing.UP));
		// The up quad has zero depth and covers nothing, and the other quad faces north, so no
		// quad qualifies.
		assertNull(modelUtils.getBiggestQuad(model(null, asList(quad(EnumFacing.UP, 1, 0, 0, HALVES)), asList(sideways)), null, EnumFacing.UP));
	}

	@Test
	void textureColourIsTheMeanOfTheTopTexturesPixels() {
		IBlockState state = topTextured(HALVES, MISSING);
		assertEquals(HALVES_MEAN, colors.getBlockTextureColor(state, true, null, null));
		assertEquals(3, colors.getBlockTintIndex(state));
	}

	@Test
	void oresOtherThanQuartzTakeStonesColour() {
		List<BakedQuad> top = asList(quad(EnumFacing.UP, 1, 1, 0, HALVES));
		// 0xFF808080 is the same value the stone sprite gives in the caching test.
		assertEquals(0xFF808080, colors.getBlockTextureColor(state(new BlockOre(new MapColor(MATERIAL)), model(null, top, emptyList())), true, null, null));
		// field_150449_bY keeps the mean of its own top texture instead.
		assertEquals(HALVES_MEAN, colors.getBlockTextureColor(state(Blocks.field_150449_bY, model(null, top, emptyList())), true, null, null));
	}

	@Test
	void colourIsCachedUntilClearIsRequested() {
		IBlockState state = topTextured(HALVES, MISSING);
		colors.getBlockTextureColor(state, true, null, null);
		// Swaps the state's model for a stone-textured one; the cached colour still wins until the
		// clear.
		register(state, model(null, asList(quad(EnumFacing.UP, 1, 1, 0, new TextureAtlasSprite("minecraft:blocks/stone"))), emptyList()));
		assertEquals(HALVES_MEAN, colors.getBlockTextureColor(state, true, null, null));
		colors.requestCachedColoursClear();
		assertEquals(0xFF808080, colors.getBlockTextureColor(state, true, null, null));
	}

	@Test
	void unreadableTexturesFallBack() throws IOException {
		// The top texture is unreadable, so the particle sprite supplies the colour.
		assertEquals(HALVES_MEAN, colors.getBlockTextureColor(topTextured(MISSING, HALVES), true, null, null));
		// Neither texture is readable, so the map colour MATERIAL comes out.
		assertEquals(MATERIAL, colors.getBlockTextureColor(topTextured(MISSING, MISSING), true, null, null));
		// The black and broken tops fall straight back to MATERIAL, even though the particle is
		// readable.
		assertEquals(MATERIAL, colors.getBlockTextureColor(topTextured(new TextureAtlasSprite("test:blocks/black"), HALVES), true, null, null));
		assertEquals(MATERIAL, colors.getBlockTextureColor(topTextured(new TextureAtlasSprite("test:blocks/broken"), HALVES), true, null, null));
		// Broken compressed data gives null; a cut-off image is another I/O error and reaches the caller.
		assertNull(ImageIOUtils.getImageThroughZipError(ImageIO.createImageInputStream(getClass().getResourceAsStream("/assets/test/textures/blocks/broken.png")), "broken"));
		// The first 60 bytes of halves.png make a cut-off image for the throwing case.
		byte[] halves = ByteStreams.toByteArray(getClass().getResourceAsStream("/assets/test/textures/blocks/halves.png"));
		assertThrows(IOException.class, () -> ImageIOUtils.getImageThroughZipError(ImageIO.createImageInputStream(new ByteArrayInputStream(halves, 0, 60)), "cut"));
	}

	@Test
	void extendedStatesOutsideMinecraftNeedEveryUnlistedProperty() {
		Block minecraftBlock = new Block(new MapColor(MATERIAL));
		// Registered under the minecraft namespace through Block.field_149771_c, unlike the block
		// on the next line.
		Block.field_149771_c.func_82595_a(new ResourceLocation("minecraft:test_block"), minecraftBlock);
		IBakedModel model = model(null, asList(quad(EnumFacing.UP, 1, 1, 0, HALVES)), emptyList());
		// An unregistered block whose unlisted property has no value: the texture is skipped and
		// the map colour returned.
		assertEquals(MATERIAL, colors.getBlockTextureColor(register(extendedWithoutValue(new Block(new MapColor(MATERIAL))), model), true, null, null));
		// The same state shape on the minecraft-registered block still yields the texture's mean.
		assertEquals(HALVES_MEAN, colors.getBlockTextureColor(register(extendedWithoutValue(minecraftBlock), model), true, null, null));
	}

	@Test
	void onlyTheTranslucentLayerCountsAsTranslucent() {
		Block glass = new Block(new MapColor(MATERIAL)) {
			@Override
			public BlockRenderLayer func_180664_k() {
				return BlockRenderLayer.TRANSLUCENT;
			}
		};
		assertTrue(blockUtils.getTranslucencyUtils().shouldConsiderBlockTranslucent(() -> glass));
		assertFalse(blockUtils.getTranslucencyUtils().shouldConsiderBlockTranslucent(() -> new Block(new MapColor(MATERIAL))));
	}

	/** An extended state whose one unlisted property has no value. */
	private static IExtendedBlockState extendedWithoutValue(Block block) {
		return new IExtendedBlockState() {
			@Override
			public Block func_177230_c() {
				return block;
			}

			@Override
			public Collection<IUnlistedProperty<?>> getUnlistedNames() {
				// One unlisted property, created inline, for which getValue below always returns
				// null.
				return Collections.singletonList(new IUnlistedProperty<Object>() {});
			}

			@Override
			public <V> V getValue(IUnlistedProperty<V> property) {
				return null;
			}
		};
	}

}
