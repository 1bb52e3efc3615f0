/*
 * Static helper that checks that both arguments are non-null and then registers the lifecycle
 * callbacks on that single activity, not on the application.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

public abstract class LifecycleRegistrar {
    public static final void registerCallback(Activity activity, Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
        Preconditions.checkNotNullParameter(activity, "activity");
        Preconditions.checkNotNullParameter(activityLifecycleCallbacks, "callback");
        activity.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }
}
