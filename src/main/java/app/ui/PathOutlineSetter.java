/*
 * Copies the android.graphics.Path inside a Path2 onto an Outline. A null path fails the
 * instanceof check and throws UnsupportedOperationException.
 */
package app.ui;

import android.graphics.Outline;

public final class PathOutlineSetter {
    public static final PathOutlineSetter INSTANCE = new PathOutlineSetter();

    public final void setPath(Outline outline, Path2 path) {
        if (path instanceof Path2) {
            outline.setPath(path.path);
            return;
        }

        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
    }
}
