// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds byte array (7) and string (8) tags.
 */
public class NBTTagCompound {

	private final Map<String, Object> tagMap = new HashMap<>();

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
			} else if (type == 8) {
				String value = input.readUTF();
				sizeTracker.func_152450_a(value.length());
				tagMap.put(key, value);
			} else
				throw new IOException("Unknown tag type " + type);
		}
	}

	public byte[] func_74770_j(String key) {
		return (byte[]) tagMap.get(key);
	}

	public String func_74779_i(String key) {
		return (String) tagMap.get(key);
	}

}
