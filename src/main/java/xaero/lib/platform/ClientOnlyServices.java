/*
 * Exposes a single client-only platform helper, built from the Forge implementation when the class
 * is initialized.
 */
package xaero.lib.platform;

import xaero.lib.platform.services.IPlatformClientOnlyHelper;
import xaero.lib.platform.services.PlatformClientOnlyHelperForge;

public class ClientOnlyServices {
    public static final IPlatformClientOnlyHelper PLATFORM = new PlatformClientOnlyHelperForge();
}
