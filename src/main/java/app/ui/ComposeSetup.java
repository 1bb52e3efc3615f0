/*
 * Puts composable content into an activity. It reuses a ComposeView already at the root of the
 * content frame, or otherwise creates one, attaches the activity as any owner the decor view
 * lacks, and sets the new view as the content view.
 */
package app.ui;

import app.BaseActivity;
import android.view.View;
import android.view.ViewGroup;

public abstract class ComposeSetup {

    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
     */
    public static final ViewGroup.LayoutParams WRAP_CONTENT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(BaseActivity activity, ContentSlot content) {
        View child = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .getChildAt(0);
        // An empty content frame gives null here, and any non-ComposeView child is treated the
        // same, so both take the new-view branch.
        ComposeView cv = child instanceof ComposeView ? (ComposeView) child : null;
        if (cv != null) {
            // The parent composition context is cleared in both branches before content is set.
            cv.setParentCompositionContext(null);
            cv.setContent(content);
        } else {
            ComposeView newView = new ComposeView(activity);
            newView.setParentCompositionContext(null);
            newView.setContent(content);

            // 若 decor view 上尚未设置所需的 owner，则设置为当前 activity，供 ComposeView 查找
            View decorView = activity.getWindow().getDecorView();
            if (IconCacheVolume.getLifecycleOwner(decorView) == null) {
                IconCacheVolume.setLifecycleOwner(decorView, activity);
            }
            if (ComposeUpdater.getViewModelStoreOwner(decorView) == null) {
                ComposeUpdater.setViewModelStoreOwner(decorView, activity);
            }
            if (WaveFactory.getSavedStateRegistryOwner(decorView) == null) {
                WaveFactory.setSavedStateRegistryOwner(decorView, activity);
            }
            activity.setContentView(newView, WRAP_CONTENT_PARAMS);
        }
    }
}
