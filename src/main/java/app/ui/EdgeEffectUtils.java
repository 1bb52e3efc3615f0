/*
 * Wraps EdgeEffect and Notification.Action.Builder calls; when an EdgeEffect call throws, it falls
 * back to an older call or to 0.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;
import android.widget.EdgeEffect;

public abstract class EdgeEffectUtils {
    public static void setAuthenticationNotRequired(Notification.Action.Builder setAuthenticationRequired) {
        setAuthenticationRequired.setAuthenticationRequired(false);
    }

    public static float getDistance(EdgeEffect edgeEffect) {
        try {
            return edgeEffect.getDistance();
        } catch (Throwable unused) {
            return 0.0f;
        }
    }

    /**
     * On failure it falls back to onPull and reports 0, because onPull returns no distance.
     */
    public static float onPullDistance(EdgeEffect edgeEffect, float f, float f2) {
        try {
            return edgeEffect.onPullDistance(f, f2);
        } catch (Throwable unused) {
            edgeEffect.onPull(f, f2);
            return 0.0f;
        }
    }

    /**
     * Tries the constructor with an attribute set (null here) first, then the single-argument
     * constructor.
     */
    public static EdgeEffect create(Context context) {
        try {
            return new EdgeEffect(context, null);
        } catch (Throwable unused) {
            return new EdgeEffect(context);
        }
    }
}
