/*
 * Carries no data, so write and read are empty and arrival alone counts. On the client the handler
 * sets XaeroLibClientCore's handshake flag, which the next level's first world border packet
 * records. The handler returns null, so no reply goes back.
 */
package xaero.lib.common.packet;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import xaero.lib.core.client.XaeroLibClientCore;

/**
 * Tells the client that the server has the lib, once for each level the player enters.
 */
public class ClientboundDimensionHandshakePacket extends XaeroPacket {

	@Override
	protected void write(PacketBuffer buffer) {
	}

	@Override
	protected void read(PacketBuffer buffer) {
	}

	public static class Handler implements IMessageHandler<ClientboundDimensionHandshakePacket, IMessage> {

		@Override
		public IMessage onMessage(ClientboundDimensionHandshakePacket message, MessageContext ctx) {
			XaeroLibClientCore.onDimensionHandshake();
			return null;
		}

	}

}
