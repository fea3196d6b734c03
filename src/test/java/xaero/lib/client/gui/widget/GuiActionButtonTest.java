/*
 * Checks that a GuiActionButton counts a press only while field_146124_l is true, and that it
 * returns the very tooltip supplier it was given.
 */
package xaero.lib.client.gui.widget;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

class GuiActionButtonTest {

	@Test
	void pressActsOnlyWhileEnabledAndTheTooltipIsKept() {
		// An array, since the anonymous subclass can only capture an effectively final local.
		int[] presses = {0};
		GuiActionButton button = new GuiActionButton(0, 0, 20, 20, "Go") {
			@Override
			protected void onPress() {
				presses[0]++;
			}
		};
		button.press();
		button.field_146124_l = false;
		button.press();
		assertEquals(1, presses[0]);
		Supplier<Tooltip> tooltip = Tooltip::new;
		button.setXaero_tooltip(tooltip);
		assertSame(tooltip, button.getXaero_tooltip());
	}

}
