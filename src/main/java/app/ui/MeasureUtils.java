package app.ui;

import android.view.View;
import android.view.ViewGroup;

/** Measure specs of embedded android views, and asking a node to measure again. */
public final class MeasureUtils {
    private MeasureUtils() {
    }

    /**
     * The measure spec of an embedded view between {@code min} and {@code max} pixels for its layout
     * param {@code preferred} (a size, WRAP_CONTENT or MATCH_PARENT) (Compose's {@code obtainMeasureSpec}).
     */
    public static int childMeasureSpec(MeasurableView view, int min, int max, int preferred) {
        if (preferred >= 0 || min == max) {
            return View.MeasureSpec.makeMeasureSpec(Math.max(min, Math.min(preferred >= 0 ? preferred : max, max)), View.MeasureSpec.EXACTLY);
        }
        if (preferred == ViewGroup.LayoutParams.WRAP_CONTENT && max != Constraints.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
        }
        if (preferred == ViewGroup.LayoutParams.MATCH_PARENT && max != Constraints.INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.EXACTLY);
        }
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    /** The node {@code node} is in measures again. */
    public static void invalidateMeasurement(DelegatingBase node) {
        if (node.layoutNode != null) {
            node.layoutNode.requestRemeasure();
        }
    }
}
