package xaero.lib.client.level;

/**
 * Implemented by WorldClient through WorldClientTransformer.
 */
public interface IClientLevel {

	ClientLevelData xaerolib_getData();

	void xaerolib_setData(ClientLevelData data);

}
