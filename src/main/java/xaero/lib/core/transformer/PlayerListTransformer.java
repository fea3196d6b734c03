/*
 * Patches PlayerList to call into XaeroLibCommonCore. On entry, updateTimeAndWeatherForPlayer
 * calls onServerWorldInfo with its player. Before they return, addOp and removeOp call onOpChange
 * with the list and the profile. Method names and descriptors switch to their mapped forms when
 * obf is true.
 */
package xaero.lib.core.transformer;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class PlayerListTransformer extends ClassNodeTransformer {

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		this.className = "net.minecraft.server.management.PlayerList";
		return super.transform(name, transformedName, basicClass);
	}

	@Override
	protected void transformNode(ClassNode classNode, boolean obf) {
		// In the mapped set removeOp has the same name, b, so the descriptor check is what tells
		// the two apart.
		String methodNameUpdateTimeAndWeather = obf ? "b" : "updateTimeAndWeatherForPlayer";
		String methodDescUpdateTimeAndWeather = obf ? "(Loq;Loo;)V" : "(Lnet/minecraft/entity/player/EntityPlayerMP;Lnet/minecraft/world/WorldServer;)V";
		String methodNameAddOp = obf ? "a" : "addOp";
		String methodNameRemoveOp = obf ? "b" : "removeOp";
		String methodDescOp = "(Lcom/mojang/authlib/GameProfile;)V";
		for (MethodNode mn : classNode.methods){
			if (mn.name.equals(methodNameUpdateTimeAndWeather) && mn.desc.equals(methodDescUpdateTimeAndWeather)){
				// At the start, so the handshake goes out before the world border packet.
				InsnList patchList = new InsnList();
				patchList.add(new VarInsnNode(Opcodes.ALOAD, 1));
				patchList.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "xaero/lib/core/XaeroLibCommonCore", "onServerWorldInfo", obf ? "(Loq;)V" : "(Lnet/minecraft/entity/player/EntityPlayerMP;)V", false));
				mn.instructions.insert(patchList);
			} else if ((mn.name.equals(methodNameAddOp) || mn.name.equals(methodNameRemoveOp)) && mn.desc.equals(methodDescOp)){
				// toArray copies the list first, so inserting before a RETURN doesn't disturb the
				// loop. Each RETURN gets its own hook, which covers every normal exit; an exit by
				// exception skips it.
				for (AbstractInsnNode insn : mn.instructions.toArray()){
					if (insn.getOpcode() == Opcodes.RETURN){
						InsnList patchList = new InsnList();
						// Local 0 is the PlayerList itself and local 1 is the GameProfile
						// argument, in the order onOpChange's descriptor lists them.
						patchList.add(new VarInsnNode(Opcodes.ALOAD, 0));
						patchList.add(new VarInsnNode(Opcodes.ALOAD, 1));
						patchList.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "xaero/lib/core/XaeroLibCommonCore", "onOpChange", obf ? "(Lpl;Lcom/mojang/authlib/GameProfile;)V" : "(Lnet/minecraft/server/management/PlayerList;Lcom/mojang/authlib/GameProfile;)V", false));
						mn.instructions.insertBefore(insn, patchList);
					}
				}
			}
		}
	}

}
