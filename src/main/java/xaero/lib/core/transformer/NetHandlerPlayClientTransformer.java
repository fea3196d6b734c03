/*
 * Bytecode transformer for NetHandlerPlayClient that finds the world border handler and inserts a
 * call to XaeroLibClientCore.onHandleWorldBorder with the packet right after the handler's
 * thread-check static call. The obf flag chooses which method, descriptor and owner names are
 * matched.
 */
package xaero.lib.core.transformer;

import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

public class NetHandlerPlayClientTransformer extends ClassNodeTransformer {

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		this.className = "net.minecraft.client.network.NetHandlerPlayClient";
		return super.transform(name, transformedName, basicClass);
	}

	@Override
	protected void transformNode(ClassNode classNode, boolean obf) {
		// Both name and descriptor must match for the method to be patched.
		String methodNameHandleWorldBorder = obf ? "a" : "handleWorldBorder";
		String methodDescHandleWorldBorder = obf ? "(Ljz;)V" : "(Lnet/minecraft/network/play/server/SPacketWorldBorder;)V";
		for (MethodNode mn : classNode.methods){
			if (mn.name.equals(methodNameHandleWorldBorder) && mn.desc.equals(methodDescHandleWorldBorder)){
				// The hook reuses the handler's descriptor, so it takes the same packet and
				// returns void; the break means only the first match is patched.
				clientPacketRedirectTransform(mn, new MethodInsnNode(Opcodes.INVOKESTATIC, "xaero/lib/core/client/XaeroLibClientCore", "onHandleWorldBorder", methodDescHandleWorldBorder, false), obf);				
				break;
			}
		}
	}
	
	private void clientPacketRedirectTransform(MethodNode methodNode, MethodInsnNode methodInsnNode, boolean obf) {
		// Local 1 is the first parameter of an instance method, here the packet, since local 0 is
		// this.
		clientPacketRedirectTransformCustom(methodNode, methodInsnNode, obf, 1);
	}
	
	private void clientPacketRedirectTransformCustom(MethodNode methodNode, MethodInsnNode methodInsnNode, boolean obf, int localVariable) {
		InsnList patchList = new InsnList();
		patchList.add( new VarInsnNode(Opcodes.ALOAD, localVariable));
		patchList.add(methodInsnNode);
		clientPacketRedirectTransformCustomPatch(methodNode, obf, patchList);
	}
	
	/**
	 * Like the single version but pushes two locals, for a hook taking two arguments.
	 */
	private void clientPacketRedirectTransformCustomDouble(MethodNode methodNode, MethodInsnNode methodInsnNode, boolean obf, int localVariable, int localVariable2) {
		InsnList patchList = new InsnList();
		patchList.add( new VarInsnNode(Opcodes.ALOAD, localVariable));
		patchList.add( new VarInsnNode(Opcodes.ALOAD, localVariable2));
		patchList.add(methodInsnNode);
		clientPacketRedirectTransformCustomPatch(methodNode, obf, patchList);
	}
	
	private void clientPacketRedirectTransformCustomPatch(MethodNode methodNode, boolean obf, InsnList patchList) {
		InsnList instructions = methodNode.instructions;
		// Scans in order; if no call matches, the method stays unchanged.
		for (int i = 0; i < instructions.size(); i++){
			AbstractInsnNode insn = instructions.get(i);
			if (insn.getOpcode() == Opcodes.INVOKESTATIC){
				MethodInsnNode methodInsn = (MethodInsnNode) insn;
				if (
						obf ? 
							methodInsn.owner.equals("hv") && methodInsn.name.equals("a")
						:
							methodInsn.owner.equals("net/minecraft/network/PacketThreadUtil")
							&& methodInsn.name.equals("checkThreadAndEnqueue")							
				) {
					// Inserting after the check means the hook runs only once that call has
					// returned.
					instructions.insert(insn, patchList);
					break;
				}
			}
		}
	}
}
