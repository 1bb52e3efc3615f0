package app.ui;

import android.graphics.RectF;

/** An outline given by any path (Compose's {@code Outline.Generic}); its bounds are the path's. */
public final class IntPairHolder extends ComposeSupport {
    public final Path2 path;

    public IntPairHolder(Path2 path) {
        this.path = path;
    }

    @Override
    public final AudioSessionMetrics wrapped() {
        RectF bounds = new RectF();
        this.path.path.computeBounds(bounds, true);
        return new AudioSessionMetrics(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
