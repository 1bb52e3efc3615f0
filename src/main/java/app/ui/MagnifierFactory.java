package app.ui;

import android.view.View;

/** Makes the platform magnifier a magnifier modifier shows (Compose's PlatformMagnifierFactory). */
public interface MagnifierFactory {
    TaggedHolder createMagnifier(View view, DensityConverter density);

    /** Whether magnifiers can be shown on this platform. */
    boolean isAvailable();

    default TaggedHolder create(View view, DensityConverter density) {
        return createMagnifier(view, density);
    }
}
