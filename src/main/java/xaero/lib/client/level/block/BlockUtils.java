/*
 * Holds one model, one texture-colour and one translucency helper, each built once by a subclass
 * factory during construction and then handed out through the getters.
 */
package xaero.lib.client.level.block;

public abstract class BlockUtils {

	private final BlockModelUtils modelUtils;
	private final BlockTextureColorUtils textureColorUtils;
	private final BlockTranslucencyUtils translucencyUtils;

	/**
	 * The factories run in this order while the base constructor is still executing, so an
	 * implementation must not depend on subclass state.
	 */
	protected BlockUtils() {
		this.modelUtils = this.createModelUtils();
		this.textureColorUtils = this.createTextureColorUtils();
		this.translucencyUtils = this.createTranslucencyUtils();
	}

	/**
	 * Package-private, so only subclasses in this package can supply the helpers.
	 */
	abstract BlockModelUtils createModelUtils();

	abstract BlockTextureColorUtils createTextureColorUtils();

	abstract BlockTranslucencyUtils createTranslucencyUtils();

	public BlockModelUtils getModelUtils() {
		return modelUtils;
	}
	
	public BlockTextureColorUtils getTextureColorUtils() {
		return textureColorUtils;
	}
	
	public BlockTranslucencyUtils getTranslucencyUtils() {
		return translucencyUtils;
	}

}
