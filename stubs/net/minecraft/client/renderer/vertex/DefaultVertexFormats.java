// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.renderer.vertex;

import net.minecraft.client.renderer.vertex.VertexFormatElement.EnumType;
import net.minecraft.client.renderer.vertex.VertexFormatElement.EnumUsage;

public class DefaultVertexFormats {

	/** The block format: position, colour, texture UV, lightmap UV. */
	public static final VertexFormat field_176600_a = new VertexFormat()
			.func_181721_a(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.POSITION, 3))
			.func_181721_a(new VertexFormatElement(0, EnumType.UBYTE, EnumUsage.COLOR, 4))
			.func_181721_a(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.UV, 2))
			.func_181721_a(new VertexFormatElement(1, EnumType.SHORT, EnumUsage.UV, 2));

}
