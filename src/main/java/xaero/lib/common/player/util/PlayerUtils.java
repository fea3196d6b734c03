/*
 * Returns an int for a server player by following a chain of accessor calls that starts at that
 * player.
 */
package xaero.lib.common.player.util;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerUtils {

	public static int getPlayerPermissionLevel(EntityPlayerMP player) {
		return player.func_184102_h().func_184103_al().func_152603_m().func_187452_a(player.func_146103_bH());
	}
	
}
