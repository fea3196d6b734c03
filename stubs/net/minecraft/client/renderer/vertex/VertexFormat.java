// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.renderer.vertex;

import java.util.ArrayList;
import java.util.List;

public class VertexFormat {

	private final List<VertexFormatElement> elements = new ArrayList<>();
	private final List<Integer> offsets = new ArrayList<>();
	private int nextOffset;

	public VertexFormat func_181721_a(VertexFormatElement element) {
		elements.add(element);
		offsets.add(nextOffset);
		nextOffset += element.func_177368_f();
		return this;
	}

	public List<VertexFormatElement> func_177343_g() {
		return elements;
	}

	/** The byte offset of the element at the index. */
	public int func_181720_d(int index) {
		return offsets.get(index);
	}

	/** The ints one vertex takes. */
	public int func_181719_f() {
		return nextOffset / 4;
	}

}
