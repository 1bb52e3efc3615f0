package app.ui;

import android.content.Context;
import java.util.List;

/**
 * A component that {@link StartupManager} initializes at start-up (androidx.startup's
 * Initializer): it is made with its no-argument constructor once the components it depends on are.
 */
public interface ComponentInitializer {
    /** Initializes the component and returns it. */
    Object create(Context context);

    /** The initializer classes that must run first. */
    List dependencies();
}
