/*
 * Passes the flag straight to EditorInfo to turn stylus handwriting input on or off for that
 * editor.
 */
package app.ui;

import android.view.inputmethod.EditorInfo;

public abstract class HandwritingUtil {
    public static void applyStylusHandwriting(EditorInfo editorInfo, boolean stylusHandwritingEnabled) {
        editorInfo.setStylusHandwritingEnabled(stylusHandwritingEnabled);
    }
}
