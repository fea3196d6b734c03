// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.SwappedByteBuf;

/**
 * A ByteBuf over the wrapped buffer, sharing its indices: each swap delegates every call, and
 * swapping twice keeps the big-endian order.
 */
@SuppressWarnings("deprecation")
public class PacketBuffer extends SwappedByteBuf {

	public PacketBuffer(ByteBuf wrapped) {
		super(new SwappedByteBuf(wrapped));
	}

}
