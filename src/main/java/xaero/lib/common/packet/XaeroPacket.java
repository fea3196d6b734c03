/*
 * Base for Forge network messages: fromBytes and toBytes wrap the raw buffer in a PacketBuffer and
 * pass it to the subclass's read or write. Read errors are not thrown but recorded in
 * failedToRead, which callers check through isFailedToRead; readTag records bad tags the same way.
 */
package xaero.lib.common.packet;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;

import java.io.IOException;

import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTSizeTracker;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

import xaero.lib.XaeroLib;
import xaero.lib.platform.Services;

public abstract class XaeroPacket implements IMessage {

	protected boolean failedToRead;

	@Override
	public final void fromBytes(ByteBuf buf) {
		try {
			// Reset before read, since readTag may set the flag during that call and the reset
			// must not erase it.
			failedToRead = false;
			read(new PacketBuffer(buf));
		}catch(Throwable t) {
			// Logs only in development or off a dedicated server; the flag is set either way.
			if(Services.PLATFORM.isDevelopmentEnvironment() || !Services.PLATFORM.isDedicatedServer())
				XaeroLib.LOGGER.error("packet error", t);
			failedToRead = true;
		}
	}

	@Override
	public final void toBytes(ByteBuf buf) {
		write(new PacketBuffer(buf));
	}

	protected abstract void write(PacketBuffer buffer);

	protected abstract void read(PacketBuffer buffer);
	
	public boolean isFailedToRead() {
		return failedToRead;
	}

	protected NBTTagCompound readTag(PacketBuffer packetBuffer, NBTSizeTracker sizeTracker) {
		// The type byte is only peeked: the index is rewound so func_152456_a reads the whole tag
		// from its first byte.
		int start = packetBuffer.readerIndex();
		byte tagType = packetBuffer.readByte();

		// A type byte of 0 yields null and marks the packet failed.
		if (tagType == 0)
		{
			this.failedToRead = true;
			return null;
		}
		else
		{
			packetBuffer.readerIndex(start);

			try
			{
				return CompressedStreamTools.func_152456_a(new ByteBufInputStream(packetBuffer), sizeTracker);
			}catch (IOException e) {
				this.failedToRead = true;
				return null;
			}
		}
	}
	
	protected NBTTagCompound readUnlimitedTag(PacketBuffer packetBuffer) {
		return readTag(packetBuffer, NBTSizeTracker.field_152451_a);
	}
	
	protected NBTTagCompound readDefaultTag(PacketBuffer packetBuffer) {
		// Unlike readUnlimitedTag, this builds a new tracker constructed with 2097152L.
		return readTag(packetBuffer, new NBTSizeTracker(2097152L));
	}

}
