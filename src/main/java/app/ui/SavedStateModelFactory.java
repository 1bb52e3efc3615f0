package app.ui;

import android.app.Application;
import android.os.Bundle;

/**
 * A view-model factory whose models keep saved state: a model found in the store is attached
 * again to the owner's saved-state registry while the owner's lifecycle runs.
 */
public class SavedStateModelFactory extends ViewModelFactory {
    /** The owner's lifecycle, or null when the owner has none. */
    public final Object lifecycle;
    /** The owner's saved-state registry. */
    public final Object registry;

    public SavedStateModelFactory(Application application, ValueSource owner, Bundle defaultArgs, Object lifecycle,
            Object registry) {
        super(application, owner, defaultArgs);
        this.lifecycle = lifecycle;
        this.registry = registry;
    }
}
