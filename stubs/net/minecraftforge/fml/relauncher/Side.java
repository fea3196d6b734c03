// Stand-in of Forge: only what this project calls.
package net.minecraftforge.fml.relauncher;

public enum Side {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
