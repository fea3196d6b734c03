// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormatElement {

	private final EnumType type;
	private final EnumUsage usage;
	private final int elementCount;

	/**
	 * Ignores the index, which the game's element keeps and checks against the usage.
	 */
	public VertexFormatElement(int index, EnumType type, EnumUsage usage, int count) {
		this.type = type;
		this.usage = usage;
		this.elementCount = count;
	}

	public EnumType func_177367_b() {
		return type;
	}

	public EnumUsage func_177375_c() {
		return usage;
	}

	public int func_177370_d() {
		return elementCount;
	}

	/** Bytes the element takes in a vertex. */
	public int func_177368_f() {
		return type.size * elementCount;
	}

	public enum EnumUsage {
		POSITION, COLOR, UV
	}

	public enum EnumType {
		FLOAT(4), UBYTE(1), SHORT(2);

		private final int size;

		EnumType(int size) {
			this.size = size;
		}
	}

}
