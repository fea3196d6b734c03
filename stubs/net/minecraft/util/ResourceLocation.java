// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.util;

public class ResourceLocation {

	private final String namespace;
	private final String path;

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	/** "namespace:path", or a path alone in the "minecraft" namespace. */
	public ResourceLocation(String resourceName) {
		this(resourceName.contains(":") ? resourceName.substring(0, resourceName.indexOf(':')) : "minecraft", resourceName.substring(resourceName.indexOf(':') + 1));
	}

	public String func_110624_b() {
		return namespace;
	}

	public String func_110623_a() {
		return path;
	}

	@Override
	public String toString() {
		return namespace + ":" + path;
	}

}
