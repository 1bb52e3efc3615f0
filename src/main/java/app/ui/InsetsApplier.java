package app.ui;

import android.view.View;

/**
 * Listens to the window insets a view is given (Compose's {@code InsetsListener}): it takes the
 * insets (as a {@link WindowDecor} and a platform listener), follows inset animations (a
 * {@link FilterStage}, dispatched in order {@code 1}) and hears the view attach and detach.
 */
public abstract class InsetsApplier extends FilterStage implements WindowDecor, View.OnApplyWindowInsetsListener, View.OnAttachStateChangeListener {
    protected InsetsApplier() {
        super(1);
    }
}
