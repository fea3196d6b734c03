// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> {

	private final Map<V, K> inverseObjectRegistry = new HashMap<>();

	public void func_82595_a(K key, V value) {
		inverseObjectRegistry.put(value, key);
	}

	/** The key an object was registered under, or null. */
	public K func_177774_c(V value) {
		return inverseObjectRegistry.get(value);
	}

}
