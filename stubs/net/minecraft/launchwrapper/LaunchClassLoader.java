// Stand-in of launchwrapper: only what this project calls.
package net.minecraft.launchwrapper;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Defines the classes of its parent's class path itself, through the registered transformers;
 * the JDK and the excluded packages come from the parent. A name is its transformed name here.
 */
public class LaunchClassLoader extends ClassLoader {

	private final List<IClassTransformer> transformers = new ArrayList<>();
	private final List<String> classLoaderExceptions = new ArrayList<>(Arrays.asList("java.", "net.minecraft.launchwrapper.", "org.apache.logging."));
	/**
	 * Starts empty, unlike launchwrapper, whose loader excludes several library packages from
	 * transforming by default.
	 */
	private final List<String> transformerExceptions = new ArrayList<>();

	public LaunchClassLoader(ClassLoader parent) {
		super(parent);
	}

	public void registerTransformer(String transformerClassName) {
		try {
			// A transformer that can't be created throws here; launchwrapper logs the error and
			// goes on.
			transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Can't create transformer " + transformerClassName, e);
		}
	}

	public void addClassLoaderExclusion(String toExclude) {
		classLoaderExceptions.add(toExclude);
	}

	public void addTransformerExclusion(String toExclude) {
		transformerExceptions.add(toExclude);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded != null)
				return loaded;
			if (startsWithAny(name, classLoaderExceptions))
				return super.loadClass(name, resolve);
			URL url = getParent().getResource(name.replace('.', '/') + ".class");
			if (url == null || !url.getProtocol().matches("file|jar"))
				return super.loadClass(name, resolve);
			byte[] bytes;
			try (InputStream input = url.openStream()) {
				bytes = ByteStreams.toByteArray(input);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
			if (!startsWithAny(name, transformerExceptions))
				for (IClassTransformer transformer : transformers)
					bytes = transformer.transform(name, name, bytes);
			return defineClass(name, bytes, 0, bytes.length);
		}
	}

	private static boolean startsWithAny(String name, List<String> prefixes) {
		for (String prefix : prefixes)
			if (name.startsWith(prefix))
				return true;
		return false;
	}

}
