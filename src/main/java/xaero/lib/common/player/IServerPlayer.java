package xaero.lib.common.player;

/**
 * Implemented by EntityPlayerMP through EntityPlayerMPTransformer.
 */
public interface IServerPlayer {

	ServerPlayerData xaerolib_getData();

	void xaerolib_setData(ServerPlayerData data);

}
