package xaero.lib;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.junit.jupiter.api.extension.ExtensionContext;
import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;

import xaero.lib.example.Example;

/**
 * Runs each test method inside a new launch class loader with the coremod loaded, so the test
 * meets the game's classes as the coremod's transformers changed them.
 */
public class InLaunchClassLoader implements InvocationInterceptor {

	@Override
	public void interceptTestMethod(Invocation<Void> invocation, ReflectiveInvocationContext<Method> invocationContext, ExtensionContext extensionContext) throws Throwable {
		invocation.skip();
		Class<?> testClass = Example.loadCoreMod().loadClass(invocationContext.getTargetClass().getName());
		Constructor<?> constructor = testClass.getDeclaredConstructor();
		Method method = testClass.getDeclaredMethod(invocationContext.getExecutable().getName());
		constructor.setAccessible(true);
		method.setAccessible(true);
		try {
			method.invoke(constructor.newInstance());
		} catch(InvocationTargetException e) {
			throw e.getCause();
		}
	}

}
