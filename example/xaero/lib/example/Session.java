package xaero.lib.example;

import com.google.common.eventbus.EventBus;
import com.mojang.authlib.GameProfile;

import java.lang.reflect.Method;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.play.server.SPacketWorldBorder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerList;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.DummyModContainer;
import net.minecraftforge.fml.common.LoadController;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

import xaero.lib.XaeroLibForge;
import xaero.lib.client.level.IClientLevel;
import xaero.lib.common.player.ServerPlayerData;
import xaero.lib.core.CorePlugin;

/**
 * The game's part, run inside the launch class loader: the mods start, then a player joins a
 * level, its client handles the world border packet and the player is opped.
 */
public class Session implements Runnable {

	/** FML's mod loading: the coremod's container on the bus, then the mod constructed. */
	public static XaeroLibForge constructMods() throws ReflectiveOperationException {
		DummyModContainer container = (DummyModContainer) Class.forName(new CorePlugin().getModContainerClass()).newInstance();
		container.registerBus(new EventBus(), new LoadController());
		return new XaeroLibForge();
	}

	/** Fires the init event at the mod's event handlers. */
	public static void init(Object mod) throws ReflectiveOperationException {
		for (Method method : mod.getClass().getMethods())
			if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == FMLInitializationEvent.class)
				method.invoke(mod, new FMLInitializationEvent());
	}

	public static EntityPlayerMP newPlayer() {
		EntityPlayerMP player = new EntityPlayerMP(new MinecraftServer(), new GameProfile(UUID.randomUUID(), "Player"));
		player.func_184102_h().func_184103_al().playerLoggedIn(player);
		return player;
	}

	/** The player enters a new level, whose world border packet the client handles. */
	public static IClientLevel join(EntityPlayerMP player) {
		Minecraft.func_71410_x().field_71441_e = new WorldClient();
		player.func_184102_h().func_184103_al().updateTimeAndWeatherForPlayer(player, new WorldServer());
		new NetHandlerPlayClient().handleWorldBorder(new SPacketWorldBorder());
		return (IClientLevel) Minecraft.func_71410_x().field_71441_e;
	}

	@Override
	public void run() {
		try {
			init(constructMods());
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		EntityPlayerMP player = newPlayer();
		IClientLevel level = join(player);
		System.out.println("level handshake received: " + level.xaerolib_getData().hasReceivedHandshake());
		PlayerList playerList = player.func_184102_h().func_184103_al();
		System.out.println("permission level before op: " + ServerPlayerData.get(player).getPermissionLevel());
		playerList.addOp(player.func_146103_bH());
		System.out.println("permission level after op: " + ServerPlayerData.get(player).getPermissionLevel());
	}

}
