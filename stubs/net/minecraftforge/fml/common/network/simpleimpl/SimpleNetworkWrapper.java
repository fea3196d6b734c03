// Stand-in of Forge: only what this project calls.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel of an integrated server: the server and its client share one process, so a message
 * sent to a player is written, read back into a new message and handed to the client's handler.
 */
public class SimpleNetworkWrapper {

	private final Map<Class<?>, IMessageHandler<IMessage, ?>> clientHandlers = new HashMap<>();

	public SimpleNetworkWrapper(String channelName) {
	}

	@SuppressWarnings("unchecked")
	public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
		if (side == Side.CLIENT)
			clientHandlers.put(requestMessageType, (IMessageHandler<IMessage, ?>) messageHandler);
	}

	public void sendTo(IMessage message, EntityPlayerMP player) {
		ByteBuf buffer = Unpooled.buffer();
		message.toBytes(buffer);
		IMessage received;
		try {
			received = message.getClass().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		received.fromBytes(buffer);
		clientHandlers.get(message.getClass()).onMessage(received, new MessageContext(Side.CLIENT));
	}

}
