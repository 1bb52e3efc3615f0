package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import java.util.List;


/** Null checks and colours under another name of {@link Preconditions}, with a few engine helpers. */
public final class CoreUtils extends Preconditions {
    private CoreUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** {@code Channel(capacity)}: the app's channel ({@link Tracker}); -1 is conflated. */
    public static Tracker createChannel(int capacity, int defaults, Object onUndeliveredElement) {
        return new Tracker(capacity, OverflowPolicy.SUSPEND, (kotlin.jvm.functions.Function1) onUndeliveredElement);
    }

    /** {@code context + element}: the two contexts combined. */
    public static CompositionRef combineContext(CompositionRef left, CompositionRef right) {
        return ScopeProvider.combine(left, right);
    }

    /** {@code ContextCompat.registerReceiver(..., RECEIVER_NOT_EXPORTED)}: the sticky intent, if any. */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }

    /** The bass curve that a profile holds: boost, base level, cutoff, slope and the four points. */
    public static BassCurve defaultBassCurve(ProfileConfig config) {
        return new BassCurve(config.volume, config.balance, config.attack, config.release, config.bands);
    }

    /** The profile with its bass curve replaced. */
    public static ProfileConfig withBassCurve(ProfileConfig c, BassCurve bass) {
        List points = bass.points;
        return new ProfileConfig(c.enabled, c.reversed, c.muted, bass.boost, bass.baseLevel, points, bass.cutoffHz,
                bass.slope, c.lowCut, c.highCut, c.looping, c.delay, c.depth, c.stereo, c.shift, c.invert, c.gain, c.bypass,
                c.tilt, c.mono, c.pan, c.smooth, c.levels, c.mode, c.rate, c.period, c.locked, c.scale, c.sharpness,
                c.softness, c.visible, c.points, c.passes, c.seed);
    }
}
