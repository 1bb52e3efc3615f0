/*
 * Adds no behaviour to WindowInsetsCompatBase. One constructor takes platform WindowInsets and the
 * other takes another wrapper; both pass the WindowInsetsCompat straight through.
 */
package app.ui;

import android.view.WindowInsets;

public class WindowInsetsWrapper extends WindowInsetsCompatBase {
    public WindowInsetsWrapper(WindowInsetsCompat windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public WindowInsetsWrapper(WindowInsetsCompat windowInsetsCompat, WindowInsetsWrapper windowInsetsWrapper) {
        super(windowInsetsCompat, windowInsetsWrapper);
    }
}
