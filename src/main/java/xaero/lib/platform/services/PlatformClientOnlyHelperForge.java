/*
 * Forge side of IPlatformClientOnlyHelper, empty since the interface declares nothing.
 */
package xaero.lib.platform.services;

public class PlatformClientOnlyHelperForge implements IPlatformClientOnlyHelper {
}
