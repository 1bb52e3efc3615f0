/*
 * Walks a view tree depth-first to deliver each stage of a window insets animation to callbacks
 * stored on views under a tag. The stages are prepare, start, progress, and a pass that records
 * the current insets and resets callbacks. Each walk reads a view's callback through
 * getAnimationCallback and hands it the animation data. It then recurses into ViewGroup children
 * unless that callback's order is 0, which stops descent below it. Views without a callback are
 * passed through, so callbacks deeper in the tree are still reached.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

import com.zaldenex.app.R;

import java.util.List;

public final class AnimationDispatcher extends BaseAnimation {
    /**
     * The control points (0, 1.1) and (0, 1) let the curve rise slightly above 1 near its end
     * before settling at exactly 1.
     */
    public static final PathInterpolator EMPHASIZED_INTERPOLATOR = new PathInterpolator(0.0f, 1.1f, 0.0f, 1.0f);
    public static final InsetsCallback NO_OP_CALLBACK = new InsetsCallback(InsetsCallback.MODE_STOP);
    /**
     * A factor of 1.5 makes these eases stronger than the default factor of 1.
     */
    public static final DecelerateInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator(1.5f);
    public static final AccelerateInterpolator ACCELERATE_INTERPOLATOR = new AccelerateInterpolator(1.5f);

    public AnimationDispatcher(Interpolator interpolator, long durationMs) {
        super(interpolator, durationMs);
    }

    /**
     * Every callback reached gets the animation attached. An order-0 callback still receives it
     * but shields its own subtree.
     */
    public static void dispatchPrepare(InterpolatorCompat insetsAnimationCompat, View view) {
        FilterStage callback = getAnimationCallback(view);
        if (callback != null) {
            callback.attach(insetsAnimationCompat);
            if (callback.order == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchPrepare(insetsAnimationCompat, viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * When the listener tag is present, the view's own onApplyWindowInsets is never consulted and
     * the insets come back unchanged.
     */
    public static WindowInsets dispatchApplyWindowInsets(View view, WindowInsets windowInsets) {
        if (view.getTag(R.id.tag_on_apply_window_listener) != null) {
            return windowInsets;
        }
        return view.onApplyWindowInsets(windowInsets);
    }

    public static void dispatchAnimationStart(View view, InterpolatorCompat insetsAnimationCompat, BoundsHolder2 animationBounds) {
        FilterStage callback = getAnimationCallback(view);
        if (callback != null) {
            callback.process(animationBounds);
            if (callback.order == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchAnimationStart(viewGroup.getChildAt(i), insetsAnimationCompat, animationBounds);
            }
        }
    }

    /** {@link #dispatchAnimationStart} under the name the insets animation's start runnable calls. */
    public static void apply(View view, InterpolatorCompat animation, BoundsHolder2 bounds) {
        dispatchAnimationStart(view, animation, bounds);
    }

    /**
     * Returns null when the tag is absent or holds anything other than an AnimationCallbackHolder,
     * and every dispatcher treats such views as pass-through.
     */
    public static FilterStage getAnimationCallback(View view) {
        Object tag = view.getTag(R.id.tag_window_insets_animation_callback);
        if (tag instanceof AnimationCallbackHolder) {
            return ((AnimationCallbackHolder) tag).callback;
        }
        return null;
    }

    /**
     * The list is only forwarded. The insets returned by transformState replace the incoming ones
     * for this view's children. Because the reassignment is local to each call, siblings all
     * receive their parent's result, not one another's.
     */
    public static void dispatchProgress(View view, WindowInsetsCompat windowInsetsCompat, List<InterpolatorCompat> list) {
        FilterStage callback = getAnimationCallback(view);
        if (callback != null) {
            windowInsetsCompat = callback.transformState(windowInsetsCompat);
            if (callback.order == 0) {
                return;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchProgress(viewGroup.getChildAt(i), windowInsetsCompat, list);
            }
        }
    }

    /**
     * stopDispatch is passed by value, so once it turns true under an order-0 callback it stays
     * true for that subtree only. Callbacks below still get current assigned but are not reset.
     */
    public static void dispatchInsetsProgress(View view, InterpolatorCompat insetsAnimationCompat, WindowInsetsCompat windowInsetsCompat, boolean stopDispatch) {
        FilterStage callback = getAnimationCallback(view);
        if (callback != null) {
            callback.current = windowInsetsCompat;
            if (!stopDispatch) {
                callback.reset();
                // A callback with order 0 keeps its children from being reset.
                stopDispatch = callback.order == 0;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                dispatchInsetsProgress(viewGroup.getChildAt(i), insetsAnimationCompat, windowInsetsCompat, stopDispatch);
            }
        }
    }
}
