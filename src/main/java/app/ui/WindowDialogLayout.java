/*
 * Gives a Window to SystemBarsController and adds no behavior of its own.
 */
package app.ui;

import android.view.Window;

public final class WindowDialogLayout extends SystemBarsController {
    public WindowDialogLayout(Window window) {
        super(window);
    }
}
