/*
 * Static helpers: one throws IllegalStateException with the given message, and one wraps a new
 * empty android Path in a Path2.
 */
package app.ui;

import android.graphics.Path;

public abstract class PathUtils {
    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Path2 createPathHolder() {
        return new Path2(new Path());
    }
}
