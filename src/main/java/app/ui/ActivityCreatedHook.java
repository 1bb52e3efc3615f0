/*
 * Each time an activity is created, checks that the activity argument is non-null, then passes it
 * to ActivityLifecycleHelper.installFragment.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedHook extends ActivityCallbacksAdapter {
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        ActivityLifecycleHelper.installFragment(activity);
    }
}
