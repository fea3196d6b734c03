/*
 * Works out one ARGB colour per block state by averaging the pixels of a texture, either the one
 * on its biggest upward quad or its particle texture. getBlockTextureColor is the entry point. It
 * first applies any clear requested through requestCachedColoursClear, then checks a one-entry
 * memo of the last state, then a per-state map, and only then computes the colour and tint index
 * together. Texture averages are also cached by texture name, so states sharing a texture read the
 * image once. On failure, the colour is taken from the state's lookup at the given world and
 * position.
 */
package xaero.lib.client.level.block;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.awt.image.BufferedImage;
import java.awt.image.Raster;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.imageio.stream.ImageInputStream;

import net.minecraft.block.Block;
import net.minecraft.block.BlockOre;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockModelShapes;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.IResource;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.property.IExtendedBlockState;
import net.minecraftforge.common.property.IUnlistedProperty;

import org.apache.commons.lang3.tuple.Pair;

import xaero.lib.XaeroLib;
import xaero.lib.common.exception.SilentException;
import xaero.lib.common.util.ImageIOUtils;

public abstract class BlockTextureColorUtils {
	
	protected final BlockUtils blockUtils;
	
	/**
	 * Averaged colour per texture name, with ".png" included. On failure this map also holds the
	 * fallback colour, so later states with the same name skip the reload.
	 */
	private final Map<String, Integer> textureColors;
	private final Map<IBlockState, Integer> blockColors;
	/**
	 * Filled alongside blockColors. getInt returns the map's default value, 0 unless changed, for
	 * states never coloured.
	 */
	private final Object2IntMap<IBlockState> blockTintIndices;
	
	/**
	 * The clear is deferred to the next lookup, so requesting it only sets this flag.
	 */
	private boolean clearCachedColors;
	private IBlockState lastBlockStateForTextureColor;
	private int lastBlockStateForTextureColorResult;
	
	protected BlockTextureColorUtils(BlockUtils blockUtils) {
		this.blockUtils = blockUtils;
		textureColors = new HashMap<>();
		blockColors = new HashMap<>();
		blockTintIndices = new Object2IntOpenHashMap<>();
		lastBlockStateForTextureColorResult = -1;
	}
	
	public int getBlockTextureColor(IBlockState state, boolean convert, World world, BlockPos globalPos) {
		if(clearCachedColors) {
			textureColors.clear();
			blockColors.clear();
			blockTintIndices.clear();
			lastBlockStateForTextureColor = null;
			lastBlockStateForTextureColorResult = -1;
			clearCachedColors = false;
		}
		// The identity check skips the hash lookup when the same state is asked for repeatedly. A
		// null state matches the initial null and returns -1.
		if(state == lastBlockStateForTextureColor)
			return lastBlockStateForTextureColorResult;
		Integer cached = blockColors.get(state);
		// Both caches are keyed only by state, so the convert flag of the first call decides the
		// colour stored for that state.
		if(cached == null) {
			Pair<Integer, Integer> colorAndTint = getUncachedBlockColorAndTint(state, convert, world, globalPos);
			blockColors.put(state, cached = colorAndTint.getLeft());
			blockTintIndices.put(state, colorAndTint.getRight());
		}
		lastBlockStateForTextureColor = state;
		lastBlockStateForTextureColorResult = cached;
		return cached;
	}
	
	private Pair<Integer, Integer> getUncachedBlockColorAndTint(IBlockState state, boolean convert, World world, BlockPos globalPos) {
		int color;
		String name = null;
		int tintIndex = -1;
		Block block = state.func_177230_c();
		try {
			// For extended states whose block id is missing or outside the "minecraft" namespace,
			// any unlisted property with a null value aborts. The SilentException lands in the
			// generic handler below and yields the fallback colour.
			if(state instanceof IExtendedBlockState) {
				ResourceLocation blockResource = Block.field_149771_c.func_177774_c(block);
				if(blockResource == null || !blockResource.func_110624_b().equals("minecraft")) {
					Collection<IUnlistedProperty<?>> unlistedPropertyKeys = ((IExtendedBlockState) state).getUnlistedNames();
					for(IUnlistedProperty<?> property : unlistedPropertyKeys) {
						if(((IExtendedBlockState) state).getValue(property) == null) {
							throw new SilentException("Didn't pass the unlisted property check.");
						}
					}
				}
			}
			
			BakedQuad biggestUpQuad = null;
			BlockModelShapes bms = Minecraft.func_71410_x().func_175602_ab().func_175023_a();
			IBakedModel model = bms.func_178125_b(state);
			// The up-facing quad is only looked for when converting. Otherwise the particle
			// texture is used with tint index 0.
			if(convert) {
				biggestUpQuad = blockUtils.getModelUtils().getBiggestQuad(model, state, EnumFacing.UP);
			}
			TextureAtlasSprite missingTexture = bms.func_178126_b().func_174952_b().func_174944_f();
			TextureAtlasSprite texture;
			// A quad using the atlas's missing-texture sprite counts as no quad.
			if(biggestUpQuad != null && biggestUpQuad.func_187508_a() != missingTexture) {
				texture = biggestUpQuad.func_187508_a();
				tintIndex = biggestUpQuad.func_178211_c();
			} else {
				texture = getParticleIcon(bms, model, state);
				tintIndex = 0;
			}
			if(texture == null)
				throw new SilentException("No texture for " + state);
			name = texture.func_94215_i() + ".png";
			// Ore blocks other than Blocks.field_150449_bY take their colour from
			// "minecraft:blocks/stone.png" instead of their own texture.
			if(block instanceof BlockOre && block != Blocks.field_150449_bY) {
				name = "minecraft:blocks/stone.png";
			}
			Integer cached = textureColors.get(name);
			if(cached == null) {
				ResourceLocation identifier = new ResourceLocation(name);
				cached = getUncachedTextureColor(identifier, convert);
				textureColors.put(name, cached);
			}
			color = cached;
		}catch(FileNotFoundException e) {
			// With convert on, the whole lookup is retried once with convert off, so the particle
			// texture is used and black results are accepted. Without convert, the fallback colour
			// is cached under the texture name.
			if(convert) {
				return getUncachedBlockColorAndTint(state, false, world, globalPos);
			}else {
				XaeroLib.LOGGER.info("Block file not found: " + Block.field_149771_c.func_177774_c(block));
				color = 0;
				if(state != null && state.func_185909_g(world, globalPos) != null)
					color = state.func_185909_g(world, globalPos).field_76291_p;
				if(name != null)
					textureColors.put(name, color);
			}
		}catch(Exception e) {
			XaeroLib.LOGGER.info("Exception when loading " + Block.field_149771_c.func_177774_c(block) + " texture, using material colour.");
			color = 0;
			if(state.func_185909_g(world, globalPos) != null)
				color = state.func_185909_g(world, globalPos).field_76291_p;
			if(name != null)
				textureColors.put(name, color);
			if(e instanceof SilentException) {
				XaeroLib.LOGGER.info(e.getMessage());
			} else {
				XaeroLib.LOGGER.error("suppressed exception", e);
			}
		}
		return Pair.of(color, tintIndex);
	}

	private int getUncachedTextureColor(ResourceLocation identifier, boolean exceptionOnBlack) throws SilentException, IOException {
		// Inserts "textures/" before the path, so "minecraft:blocks/stone.png" becomes
		// "minecraft:textures/blocks/stone.png". The resource and the image stream are both closed
		// by the try-with-resources.
		ResourceLocation location = new ResourceLocation(identifier.func_110624_b(), "textures/" + identifier.func_110623_a());
		IResource resource = Minecraft.func_71410_x().func_110442_L().func_110536_a(location);
		if(resource == null) throw new SilentException("No texture " + location);
		InputStream input = resource.func_110527_b();
		BufferedImage img;
		try(IResource openResource = resource; ImageInputStream imageInputStream = ImageIO.createImageInputStream(input)) {
			img = ImageIOUtils.getImageThroughZipError(imageInputStream, location.toString());
		}
		if(img == null) throw new SilentException("No image loaded " + location);
		int red = 0;
		int green = 0;
		int blue = 0;
		int alpha = 0;
		int total = 0;
		// Only the top-left square of side min(width, height) is sampled, on a grid with step
		// tileSize/8 clamped to 1..4. For example, 16 gives step 2 and 8x8 = 64 samples, and 4
		// gives step 1 and 16 samples.
		int tileSize = Math.min(img.getWidth(), img.getHeight());
		if(tileSize > 0) {
			int step = Math.max(1, Math.min(4, tileSize / 8));
			int parts = tileSize / step;
			Raster raster = img.getData();
			int[] colorHolder = null;
			for(int i = 0; i < parts; ++i) {
				for(int j = 0; j < parts; ++j) {
					int rgb;
					// Images with fewer than three colour components are read as grey, plus alpha
					// if present, and the grey value is copied into red, green and blue.
					if(img.getColorModel().getNumComponents() < 3) {
						colorHolder = raster.getPixel(i * step, j * step, colorHolder);
						int sample = colorHolder[0] & 0xFF;
						int sampleAlpha = 0xFF;
						if(colorHolder.length > 1)
							sampleAlpha = colorHolder[1];
						rgb = (sampleAlpha << 24) | sample << 16 | sample << 8 | sample;
					} else {
						rgb = img.getRGB(i * step, j * step);
					}
					int pixelAlpha = (rgb >> 24) & 0xFF;
					// Samples that are all zero or have alpha of 10 or less are left out of the
					// average.
					if(rgb != 0 && pixelAlpha > 10) {
						red += (rgb >> 16) & 0xFF;
						green += (rgb >> 8) & 0xFF;
						blue += (rgb & 0xFF);
						alpha += pixelAlpha;
						++total;
					}
				}
			}
		}
		// With no counted samples every channel stays 0, so the result is 0, or an exception under
		// exceptionOnBlack.
		if(total == 0)
			total = 1;
		red /= total;
		green /= total;
		blue /= total;
		alpha /= total;
		// Under convert an all-black average is rejected, so the caller falls back to its
		// material-based colour instead.
		if(exceptionOnBlack && red == 0 && green == 0 && blue == 0)
			throw new SilentException("Black texture " + tileSize);
		return alpha << 24 | red << 16 | green << 8 | blue;
	}

	public void requestCachedColoursClear() {
		clearCachedColors = true;
	}

	/**
	 * The tint index of the quad whose texture gave the cached colour, or the value stored on
	 * fallback.
	 */
	public int getBlockTintIndex(IBlockState state) {
		return blockTintIndices.getInt(state);
	}

	public abstract TextureAtlasSprite getParticleIcon(BlockModelShapes shapes, IBakedModel model, IBlockState state);
	
}
