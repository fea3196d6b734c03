/*
 * Holds no state; widgets pass it around through suppliers.
 */
package xaero.lib.client.gui.widget;

public class Tooltip {
}
