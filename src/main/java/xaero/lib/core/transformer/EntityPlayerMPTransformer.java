/*
 * Bytecode transformer that makes EntityPlayerMP implement IServerPlayer by adding a private
 * ServerPlayerData field with a getter and a setter.
 */
package xaero.lib.core.transformer;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

public class EntityPlayerMPTransformer extends ClassNodeTransformer {

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		// className is assigned before super.transform is called, so it is in place for that call.
		this.className = "net.minecraft.entity.player.EntityPlayerMP";
		return super.transform(name, transformedName, basicClass);
	}

	@Override
	protected void transformNode(ClassNode classNode, boolean obf) {
		// Names use the slash-separated internal form that class files require.
		classNode.interfaces.add("xaero/lib/common/player/IServerPlayer");
		// The field gets no initial value, so xaerolib_getData returns null until xaerolib_setData
		// runs.
		classNode.fields.add(new FieldNode(Opcodes.ACC_PRIVATE, "xaerolib_data", "Lxaero/lib/common/player/ServerPlayerData;", null, null));
		addGetter(classNode, "xaerolib_data", "xaerolib_getData", "Lxaero/lib/common/player/ServerPlayerData;");
		addSetter(classNode, "xaerolib_data", "xaerolib_setData", "Lxaero/lib/common/player/ServerPlayerData;");
	}

}
