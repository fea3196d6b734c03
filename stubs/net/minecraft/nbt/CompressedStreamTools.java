// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;

public class CompressedStreamTools {

	/** Reads a named compound tag: type 10, its name, its tags, end byte 0. */
	public static NBTTagCompound func_152456_a(DataInput input, NBTSizeTracker sizeTracker) throws IOException {
		if (input.readByte() != 10)
			throw new IOException("Root tag must be a named compound tag");
		input.readUTF();
		NBTTagCompound compound = new NBTTagCompound();
		compound.read(input, sizeTracker);
		return compound;
	}

}
