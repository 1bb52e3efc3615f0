/*
 * Returns the activity's OnBackInvokedDispatcher, an Activity method available from API 33.
 */
package app.ui;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatcherHelper {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
