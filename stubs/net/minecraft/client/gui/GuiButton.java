// Stand-in of Minecraft 1.12.2: only what this project calls.
package net.minecraft.client.gui;

/**
 * Nothing is drawn here, so the button keeps only whether it is enabled.
 */
public class GuiButton {

	public boolean field_146124_l = true;

	public GuiButton(int buttonId, int x, int y, int widthIn, int heightIn, String buttonText) {
	}

}
