/*
 * Bytecode transformer that makes WorldClient implement IClientLevel and gives it a private
 * ClientLevelData field with xaerolib_getData and xaerolib_setData accessors.
 */
package xaero.lib.core.transformer;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldNode;

public class WorldClientTransformer extends ClassNodeTransformer {

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		// className is assigned before super.transform runs, so it is in place for that call.
		this.className = "net.minecraft.client.multiplayer.WorldClient";
		return super.transform(name, transformedName, basicClass);
	}

	@Override
	protected void transformNode(ClassNode classNode, boolean obf) {
		classNode.interfaces.add("xaero/lib/client/level/IClientLevel");
		// The field has no initial value, so each WorldClient's data reads as null until
		// xaerolib_setData is called.
		classNode.fields.add(new FieldNode(Opcodes.ACC_PRIVATE, "xaerolib_data", "Lxaero/lib/client/level/ClientLevelData;", null, null));
		addGetter(classNode, "xaerolib_data", "xaerolib_getData", "Lxaero/lib/client/level/ClientLevelData;");
		addSetter(classNode, "xaerolib_data", "xaerolib_setData", "Lxaero/lib/client/level/ClientLevelData;");
	}

}
