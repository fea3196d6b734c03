package xaero.lib.example;

import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * Does the host's part, as FML and the game do it: loads the coremod, then starts the game's
 * session through the launch class loader.
 */
public class Example {

	/**
	 * A launch class loader with the coremod's transformers registered, as FML sets it up.
	 */
	public static LaunchClassLoader loadCoreMod() throws ReflectiveOperationException {
		LaunchClassLoader loader = new LaunchClassLoader(Example.class.getClassLoader());
		loader.addClassLoaderExclusion("net.minecraftforge.fml.relauncher.");
		IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) loader.loadClass("xaero.lib.core.CorePlugin").newInstance();
		for (String exclusion : plugin.getClass().getAnnotation(IFMLLoadingPlugin.TransformerExclusions.class).value())
			loader.addTransformerExclusion(exclusion);
		for (String transformer : plugin.getASMTransformerClass())
			loader.registerTransformer(transformer);
		return loader;
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		((Runnable) loadCoreMod().loadClass("xaero.lib.example.Session").newInstance()).run();
	}

}
