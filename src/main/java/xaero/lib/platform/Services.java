/*
 * Holds the one platform helper, the Forge implementation, created when the class loads.
 */
package xaero.lib.platform;

import xaero.lib.platform.services.IPlatformHelper;
import xaero.lib.platform.services.PlatformHelperForge;

public class Services {
    public static final IPlatformHelper PLATFORM = new PlatformHelperForge();
}
