package app.ui;

import android.content.res.Resources;

/** Compose's WindowInfo: whether the window has focus, and its width class. */
public interface WindowInfo {
    boolean isWindowFocused();

    /** Whether the window is in Material's compact width class (narrower than 600 dp). */
    default boolean isCompact() {
        return Resources.getSystem().getConfiguration().screenWidthDp < 600;
    }
}
