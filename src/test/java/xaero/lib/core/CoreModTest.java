/*
 * Runs each test through InLaunchClassLoader, in a new launch class loader with the coremod
 * loaded, so the game classes seen here are the transformed ones. The tests cover the coremod's
 * container and transformers, the per-player and per-level data the transformed classes hold, the
 * handshake's trip from server to client level, and the permission refresh after op changes.
 */
package xaero.lib.core;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.eventbus.EventBus;
import com.google.common.io.ByteStreams;
import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.server.management.PlayerList;
import net.minecraftforge.fml.common.DummyModContainer;
import net.minecraftforge.fml.common.LoadController;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;

import xaero.lib.InLaunchClassLoader;
import xaero.lib.XaeroLib;
import xaero.lib.client.level.ClientLevelData;
import xaero.lib.client.level.IClientLevel;
import xaero.lib.common.player.IServerPlayer;
import xaero.lib.common.player.ServerPlayerData;
import xaero.lib.example.Session;

@ExtendWith(InLaunchClassLoader.class)
class CoreModTest {

	@Test
	void coreModLoadsItsContainerAndTransformersThatChangeOnlyTheirOwnClass() throws Exception {
		DummyModContainer container = (DummyModContainer) Class.forName(new CorePlugin().getModContainerClass()).newInstance();
		assertEquals("xaerolib_core", container.getMetadata().modId);
		assertTrue(container.registerBus(new EventBus(), new LoadController()));
		// Bytes of a class that no transformer targets; assertSame below requires each transformer
		// to return the very same array.
		byte[] otherClass = ByteStreams.toByteArray(getClass().getResourceAsStream("/net/minecraft/server/MinecraftServer.class"));
		for (String transformer : new CorePlugin().getASMTransformerClass()) {
			IClassTransformer loaded = (IClassTransformer) Class.forName(transformer).newInstance();
			assertSame(otherClass, loaded.transform("net.minecraft.server.MinecraftServer", "net.minecraft.server.MinecraftServer", otherClass));
		}
	}

	@Test
	void serverPlayerDataIsCreatedOnce() {
		EntityPlayerMP player = Session.newPlayer();
		// A new player carries no data until ServerPlayerData.get creates and stores it; later
		// gets return that same object.
		assertNull(((IServerPlayer) player).xaerolib_getData());
		ServerPlayerData data = ServerPlayerData.get(player);
		assertSame(data, ((IServerPlayer) player).xaerolib_getData());
		assertSame(data, ServerPlayerData.get(player));
	}

	@Test
	void clientLevelHoldsItsData() {
		IClientLevel level = (IClientLevel) new WorldClient();
		ClientLevelData data = new ClientLevelData(true);
		level.xaerolib_setData(data);
		assertSame(data, level.xaerolib_getData());
	}

	@Test
	void eachLevelRecordsTheHandshakeSentForIt() throws Exception {
		Session.init(Session.constructMods());
		EntityPlayerMP player = Session.newPlayer();
		// join runs the patched updateTimeAndWeatherForPlayer, whose hook comes before the client
		// handles the world border packet, so the first level's data records the handshake.
		IClientLevel first = Session.join(player);
		ClientLevelData firstData = first.xaerolib_getData();
		assertTrue(firstData.hasReceivedHandshake());
		// A second world border packet on the same level keeps its data, since only a level
		// without data gets new data.
		new NetHandlerPlayClient().handleWorldBorder(null);
		assertSame(firstData, first.xaerolib_getData());
		// A new level from another join gets new data, with a handshake of its own.
		IClientLevel second = Session.join(player);
		assertNotSame(firstData, second.xaerolib_getData());
		assertTrue(second.xaerolib_getData().hasReceivedHandshake());
		// A level that got no handshake of its own records none.
		Minecraft.func_71410_x().field_71441_e = new WorldClient();
		new NetHandlerPlayClient().handleWorldBorder(null);
		assertFalse(((IClientLevel) Minecraft.func_71410_x().field_71441_e).xaerolib_getData().hasReceivedHandshake());
	}

	@Test
	void worldInfoBeforeTheModIsLoadedSendsNoHandshake() throws Exception {
		Object mod = Session.constructMods();
		EntityPlayerMP player = Session.newPlayer();
		IClientLevel level = Session.join(player);
		// constructMods set INSTANCE, but init has not yet created the packet handler. So isLoaded
		// is false, and the client skips the world border packet and leaves the level without
		// data.
		assertFalse(XaeroLib.isLoaded());
		assertNull(level.xaerolib_getData());
		Session.init(mod);
		assertTrue(XaeroLib.isLoaded());
		new NetHandlerPlayClient().handleWorldBorder(null);
		// After init the next world border packet creates data, but no handshake was recorded for
		// this level, so the flag is false.
		assertFalse(level.xaerolib_getData().hasReceivedHandshake());
	}

	@Test
	void opChangesRefreshAnOnlinePlayersPermissionLevel() throws Exception {
		Session.init(Session.constructMods());
		EntityPlayerMP player = Session.newPlayer();
		PlayerList playerList = player.func_184102_h().func_184103_al();
		playerList.addOp(player.func_146103_bH());
		assertEquals(4, ServerPlayerData.get(player).getPermissionLevel());
		// No online player has this profile, so the stored level stays at 4.
		playerList.addOp(new GameProfile(UUID.randomUUID(), "Offline"));
		assertEquals(4, ServerPlayerData.get(player).getPermissionLevel());
		playerList.removeOp(player.func_146103_bH());
		assertEquals(0, ServerPlayerData.get(player).getPermissionLevel());
	}

}
