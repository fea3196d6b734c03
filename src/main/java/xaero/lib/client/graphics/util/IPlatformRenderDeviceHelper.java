/*
 * Default hooks that return the render system's GPU device and the texture behind a wrapper;
 * implementations may override either.
 */
package xaero.lib.client.graphics.util;

import com.mojang.blaze3d.systems.GpuDevice;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.textures.GpuTexture;

public interface IPlatformRenderDeviceHelper {

    public default GpuDevice getRealDevice() {
        return RenderSystem.getDevice();
    }

    /**
     * By default the given texture is treated as the real one and returned unchanged.
     */
    public default GpuTexture getRealTexture(GpuTexture wrapperTexture) {
        return wrapperTexture;
    }

}
