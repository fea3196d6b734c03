/*
 * Base for coremod transformers that rewrite one class as an ASM tree: transform parses the bytes,
 * lets the subclass edit the node and writes the result. Helpers append plain field accessors.
 */
package xaero.lib.core.transformer;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Changes the one class named by className, set by the subclass before transform runs. Every
 * other class passes untouched.
 */
public abstract class ClassNodeTransformer implements IClassTransformer {

	protected String className;

	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass) {
		// Returns the very array it was given, so callers can compare by identity. While className
		// is unset, equals(null) is false and every class passes through.
		if(basicClass == null || !transformedName.equals(className))
			return basicClass;
		ClassNode classNode = new ClassNode();
		new ClassReader(basicClass).accept(classNode, 0);
		// Outside the development environment the class still has its obfuscated name.
		transformNode(classNode, !name.equals(transformedName));
		// COMPUTE_MAXS recomputes the stack and local sizes for inserted code, but the stack map
		// frames come from the read class unchanged, so patches must not add branch targets.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
		classNode.accept(writer);
		return writer.toByteArray();
	}

	protected abstract void transformNode(ClassNode classNode, boolean obf);

	/**
	 * Appends a public no-argument method that returns this object's field. ARETURN limits it to
	 * reference-typed descriptors, and the field must already exist on the class.
	 */
	protected void addGetter(ClassNode classNode, String field, String method, String descriptor) {
		MethodNode getter = new MethodNode(Opcodes.ACC_PUBLIC, method, "()" + descriptor, null, null);
		getter.instructions.add(new VarInsnNode(Opcodes.ALOAD, 0));
		getter.instructions.add(new FieldInsnNode(Opcodes.GETFIELD, classNode.name, field, descriptor));
		getter.instructions.add(new InsnNode(Opcodes.ARETURN));
		classNode.methods.add(getter);
	}

	/**
	 * Appends a public method that stores its one argument into this object's field. The argument
	 * is loaded with ALOAD, so again only reference types fit.
	 */
	protected void addSetter(ClassNode classNode, String field, String method, String descriptor) {
		MethodNode setter = new MethodNode(Opcodes.ACC_PUBLIC, method, "(" + descriptor + ")V", null, null);
		setter.instructions.add(new VarInsnNode(Opcodes.ALOAD, 0));
		setter.instructions.add(new VarInsnNode(Opcodes.ALOAD, 1));
		setter.instructions.add(new FieldInsnNode(Opcodes.PUTFIELD, classNode.name, field, descriptor));
		setter.instructions.add(new InsnNode(Opcodes.RETURN));
		classNode.methods.add(setter);
	}

}
