package app.ui;

import android.content.Context;

import java.util.List;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Null checks and colours under another name of {@link Preconditions}, with a few engine helpers. */
public final class CoreUtils extends Preconditions {
    private CoreUtils() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    /** A channel of the given capacity that suspends senders when full. */
    public static Channel createChannel(int capacity, int defaults, Object onUndeliveredElement) {
        return ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null);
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
