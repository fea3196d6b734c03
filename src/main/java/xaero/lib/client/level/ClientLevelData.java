package xaero.lib.client.level;

/**
 * The lib's state of one client level.
 */
public class ClientLevelData {

	private final boolean receivedHandshake;

	public ClientLevelData(boolean receivedHandshake) {
		this.receivedHandshake = receivedHandshake;
	}

	/**
	 * Whether the server sent the lib's dimension handshake for this level.
	 */
	public boolean hasReceivedHandshake() {
		return receivedHandshake;
	}

}
