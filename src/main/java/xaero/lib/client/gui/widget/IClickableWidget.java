/*
 * Gives a widget a get and set pair for a Tooltip supplier.
 */
package xaero.lib.client.gui.widget;

import java.util.function.Supplier;

public interface IClickableWidget {

	Supplier<Tooltip> getXaero_tooltip();

	void setXaero_tooltip(Supplier<Tooltip> tooltipSupplier);

}
