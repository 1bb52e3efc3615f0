package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Passes the pointer events of a node to an Android view as motion events (Compose's
 * PointerInteropFilter): {@link #onTouchEvent} gets them; while the view asks its parents not to
 * intercept ({@link #disallowIntercept}) its movements count as its own.
 */
public final class InteropFilter {
    public Function1 onTouchEvent;
    public boolean disallowIntercept;

    public InteropFilter(Function1 onTouchEvent) {
        this.onTouchEvent = onTouchEvent;
    }
}
