// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds byte array tags (7).
 */
public class NBTTagCompound {

	private final Map<String, byte[]> tagMap = new HashMap<>();

	void read(DataInput input, NBTSizeTracker sizeTracker) throws IOException {
		for (byte type; (type = input.readByte()) != 0;) {
			String key = input.readUTF();
			sizeTracker.func_152450_a(key.length());
			if (type == 7) {
				int length = input.readInt();
				sizeTracker.func_152450_a(length);
				byte[] array = new byte[length];
				input.readFully(array);
				tagMap.put(key, array);
			} else
				throw new IOException("Unknown tag type " + type);
		}
	}

	/**
	 * A missing key gives null here; the game gives an empty array.
	 */
	public byte[] func_74770_j(String key) {
		return tagMap.get(key);
	}

}
