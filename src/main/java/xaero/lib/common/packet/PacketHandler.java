/*
 * Owns the mod's network channel, named xaerolib. The constructor registers the dimension
 * handshake under discriminator 0 for handling on the client, and sendToPlayer sends a packet
 * through this channel to one server player.
 */
package xaero.lib.common.packet;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

	private final SimpleNetworkWrapper channel = NetworkRegistry.INSTANCE.newSimpleChannel("xaerolib");

	public PacketHandler() {
		channel.registerMessage(new ClientboundDimensionHandshakePacket.Handler(), ClientboundDimensionHandshakePacket.class, 0, Side.CLIENT);
	}

	public void sendToPlayer(EntityPlayerMP player, XaeroPacket packet) {
		channel.sendTo(packet, player);
	}

}
