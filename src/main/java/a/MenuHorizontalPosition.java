/*
 * Single-method contract returning an int from a rectangle, packed long, int and layout direction.
 */
package a;

import app.ui.IntRect;
import app.ui.LayoutDirection2;

public interface MenuHorizontalPosition {

    int o(IntRect rect, long packed, int val, LayoutDirection2 layoutDirection);
}
