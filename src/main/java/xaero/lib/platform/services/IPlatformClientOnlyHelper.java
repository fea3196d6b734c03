/*
 * Declares no members; PlatformClientOnlyHelperForge implements it for Forge.
 */
package xaero.lib.platform.services;

public interface IPlatformClientOnlyHelper {
}
