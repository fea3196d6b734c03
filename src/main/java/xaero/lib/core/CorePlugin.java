/*
 * Forge loading plugin that tells FML which bytecode transformers to run and which container class
 * represents it. The excluded packages keep the transformer classes themselves from being
 * transformed.
 */
package xaero.lib.core;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

@IFMLLoadingPlugin.MCVersion(value = "1.12.2")
@IFMLLoadingPlugin.TransformerExclusions({"xaero.lib.core.transformer", "xaero.lib.core"}) 
public class CorePlugin implements IFMLLoadingPlugin {
   

	@Override
    public String[] getASMTransformerClass() {
        // FML loads these by fully qualified name, so renaming a transformer class means renaming
        // it here too.
        return new String[] { 
        		"xaero.lib.core.transformer.PlayerListTransformer",
        		"xaero.lib.core.transformer.EntityPlayerMPTransformer",
        		"xaero.lib.core.transformer.NetHandlerPlayClientTransformer",
        		"xaero.lib.core.transformer.WorldClientTransformer"
        };
    }

	@Override
	public String getAccessTransformerClass() {
		// Null means no access transformer is used.
		return null;
	}

	@Override
	public String getModContainerClass() {
		// Must match CoreModContainer's fully qualified name, since FML creates it from this
		// string.
		return "xaero.lib.core.CoreModContainer";
	}

	@Override
	public String getSetupClass() {
		return null;
	}

	@Override
	public void injectData(Map<String, Object> data) {
	}
}
