package app.ui;

import android.content.Context;

/** The effect-feature manager under the name the view model gets it by: {@link ReverbController}'s one instance. */
public final class AdspFeatureManager {
    public static final Companion Companion = new Companion();

    private AdspFeatureManager() {
    }

    public static final class Companion {
        public ReverbController getInstance(Context context) {
            return ReverbController.getInstance(context);
        }
    }
}
