/*
 * Attaches a lifecycle-reporting fragment to an activity and forwards lifecycle events to the
 * activity's registry. installFragment adds the fragment and, on API 29 or higher, also registers
 * activity lifecycle callbacks. dispatchEvent reaches a registry only when the activity is a
 * NodeProvider whose node is non-null, and otherwise does nothing.
 */
package app.ui;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Build;

public abstract class ActivityLifecycleHelper {
    public static void installFragment(Activity activity) {
        if (Build.VERSION.SDK_INT >= 29) {
            activity.registerActivityLifecycleCallbacks(new LifecycleReportFragment.LifecycleCallbacks());
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        // The tag lookup stops a repeat call for the same activity from adding a second fragment.
        if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
            fragmentManager.beginTransaction()
                    .add(new LifecycleReportFragment(), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit();
            // Runs the commit now, so a later lookup by the same tag already finds the fragment.
            fragmentManager.executePendingTransactions();
        }
    }

    public static void dispatchEvent(Activity activity, LifecycleEvent event) {
        Checks.checkNotNullParameter(event, "event");
        if (activity instanceof NodeProvider) {
            LifecycleEventRegistry node = ((NodeProvider) activity).getNode();
            if (node != null) {
                node.handleLifecycleEvent(event);
            }
        }
    }
}
