/*
 * Exposes a single mixin platform helper, built from the Forge implementation.
 */
package xaero.lib.platform;

import xaero.lib.platform.services.IPlatformMixinHelper;
import xaero.lib.platform.services.PlatformMixinHelperForge;

public class MixinServices {
    public static final IPlatformMixinHelper<?, ?> PLATFORM = new PlatformMixinHelperForge();
}
