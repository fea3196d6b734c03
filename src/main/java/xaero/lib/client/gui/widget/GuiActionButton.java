/*
 * Base for buttons whose press() runs the subclass's onPress only while field_146124_l is set, and
 * which hold an optional tooltip supplier for the IClickableWidget accessors.
 */
package xaero.lib.client.gui.widget;

import java.util.function.Supplier;

import net.minecraft.client.gui.GuiButton;

public abstract class GuiActionButton extends GuiButton implements IClickableWidget{

	protected Supplier<Tooltip> tooltipSupplier;

	public GuiActionButton(int x, int y, int widthIn, int heightIn, String buttonText) {
		// Passes 0 as the button id, so every instance shares that id.
		super(0, x, y, widthIn, heightIn, buttonText);
	}

	public void press() {
		if(field_146124_l)
			onPress();
	}

	protected abstract void onPress();

	@Override
	public Supplier<Tooltip> getXaero_tooltip() {
		return tooltipSupplier;
	}

	@Override
	public void setXaero_tooltip(Supplier<Tooltip> tooltipSupplier) {
		this.tooltipSupplier = tooltipSupplier;
	}
	
}
