package app.ui;

import android.app.Application;
import android.content.Context;

/**
 * Installs, once per process, the hook that gives every activity created from then on a lifecycle
 * reporter ({@link ActivityCreatedHook}).
 */
public final class ActivityLifecycleState {
    /** 1 once the hook is installed. */
    public static int marker;

    public static synchronized void init(Context context) {
        if (marker != 0) {
            return;
        }
        marker = 1;
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new ActivityCreatedHook());
    }
}
