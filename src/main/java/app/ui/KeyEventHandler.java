/*
 * A Callbacks subtype with separate boolean-returning hooks for key down and key up.
 */
package app.ui;

import android.view.KeyEvent;

public interface KeyEventHandler extends Callbacks {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}
