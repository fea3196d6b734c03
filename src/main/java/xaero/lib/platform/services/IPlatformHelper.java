/*
 * Platform questions: whether this is a development environment, and whether it runs as a
 * dedicated server.
 */
package xaero.lib.platform.services;

public interface IPlatformHelper {

	boolean isDevelopmentEnvironment();

	boolean isDedicatedServer();

}
