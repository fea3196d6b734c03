// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.nbt;

public class NBTSizeTracker {

	/** No limit. */
	public static final NBTSizeTracker field_152451_a = new NBTSizeTracker(Long.MAX_VALUE);

	private final long max;
	private long read;

	public NBTSizeTracker(long max) {
		this.max = max;
	}

	/** Counts bytes read; throws once more than the limit has been read. */
	public void func_152450_a(long bytes) {
		read += bytes;
		if (read > max)
			throw new RuntimeException("Tried to read NBT tag that was too big; tried to allocate: " + read + " bytes where max allowed: " + max);
	}

}
