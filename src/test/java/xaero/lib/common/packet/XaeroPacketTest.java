/*
 * Checks XaeroPacket's byte handling through small subclasses. A long survives toBytes and then
 * fromBytes, and fromBytes reports a bad read through isFailedToRead without throwing, setting the
 * flag anew on each call. TagPacket exercises the default, size-limited tag read and the unlimited
 * one.
 */
package xaero.lib.common.packet;

import static org.junit.jupiter.api.Assertions.*;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.Unpooled;

import java.io.IOException;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.PacketBuffer;

import org.junit.jupiter.api.Test;

class XaeroPacketTest {

	static class NumberPacket extends XaeroPacket {
		long number;

		@Override
		protected void write(PacketBuffer buffer) {
			buffer.writeLong(number);
		}

		@Override
		protected void read(PacketBuffer buffer) {
			number = buffer.readLong();
		}
	}

	/**
	 * Keeps NumberPacket's write but reads only a tag, so hand-built tag bytes can be fed straight
	 * to fromBytes.
	 */
	static class TagPacket extends NumberPacket {
		NBTTagCompound tag;
		boolean unlimited;

		@Override
		protected void read(PacketBuffer buffer) {
			tag = unlimited ? readUnlimitedTag(buffer) : readDefaultTag(buffer);
		}
	}

	/** A named compound holding a byte array of the given length. */
	private static ByteBuf compound(int length) throws IOException {
		ByteBuf buffer = Unpooled.buffer();
		ByteBufOutputStream output = new ByteBufOutputStream(buffer);
		// NBT tag ids: 10 opens the root compound, 7 starts a byte array entry and the trailing 0
		// ends the compound. The total is 15 + length bytes, for example 31 for length 16.
		output.writeByte(10);
		output.writeUTF("");
		output.writeByte(7);
		output.writeUTF("data");
		output.writeInt(length);
		output.write(new byte[length]);
		output.writeByte(0);
		return buffer;
	}

	@Test
	void contentSurvivesTheRoundTripAndAFailedReadIsFlagged() {
		NumberPacket sent = new NumberPacket();
		sent.number = 0x0102030405060708L;
		ByteBuf buffer = Unpooled.buffer();
		sent.toBytes(buffer);
		// Byte 0 is 0x01, the top byte of the long, so the content is written big-endian from the
		// buffer's start.
		assertEquals(1, buffer.getByte(0));
		NumberPacket received = new NumberPacket();
		received.fromBytes(buffer);
		assertEquals(sent.number, received.number);
		assertFalse(received.isFailedToRead());
		received.fromBytes(Unpooled.buffer());
		assertTrue(received.isFailedToRead());
	}

	@Test
	void defaultTagsAreLimitedTo2MiB() throws IOException {
		TagPacket packet = new TagPacket();
		packet.fromBytes(compound(16));
		assertEquals(16, packet.tag.func_74770_j("data").length);
		assertFalse(packet.isFailedToRead());
		packet.fromBytes(Unpooled.wrappedBuffer(new byte[1]));
		assertNull(packet.tag);
		assertTrue(packet.isFailedToRead());
		// 3 << 20 is 3,145,728 bytes, past the 2 MiB limit of 2,097,152, so the default read
		// fails; the unlimited read below takes it.
		packet.fromBytes(compound(3 << 20));
		assertTrue(packet.isFailedToRead());
		packet.unlimited = true;
		packet.fromBytes(compound(3 << 20));
		assertEquals(3 << 20, packet.tag.func_74770_j("data").length);
		assertFalse(packet.isFailedToRead());
	}

}
