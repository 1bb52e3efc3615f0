package app.ui;

import android.view.WindowInsets;

/**
 * Builds window insets on Android 12 and later: each type's insets go straight to the platform
 * builder ({@link #eventBus}) through {@link #dispatch}, which Android 14's builder overrides.
 */
public class BaseEventSender extends InsetsBuilderApi30 {
    /** The platform builder. */
    public final WindowInsets.Builder eventBus;

    public BaseEventSender() {
        super();
        this.eventBus = this.builder;
    }

    public BaseEventSender(WindowInsetsCompat insets) {
        super(insets);
        this.eventBus = this.builder;
    }

    @Override
    public void setItem(int typeMask, Insets2 insets) {
        dispatch(typeMask, insets);
    }

    /** Sets the insets of the types in {@code typeMask} on the platform builder. */
    public void dispatch(int typeMask, Insets2 insets) {
        super.setItem(typeMask, insets);
    }
}
