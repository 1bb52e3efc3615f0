package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Scrolling along one axis: turns deltas into packed offsets on that axis and back, flips them for
 * reversed layouts, and hands them to the scroll consumer.
 */
public class Scroller {
    public final boolean vertical;
    public final boolean reverse;
    public final Function1 consumer;
    public float velocity;

    public Scroller(boolean vertical, boolean reverse, Function1 consumer) {
        this.vertical = vertical;
        this.reverse = reverse;
        this.consumer = consumer;
    }

    public final float scale(float delta) {
        return this.reverse ? -delta : delta;
    }

    public final long pack(float delta) {
        long bits = Float.floatToRawIntBits(delta) & 0xFFFFFFFFL;
        return this.vertical ? bits : bits << 32;
    }

    public final float unpack(long packed) {
        return this.vertical ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) : Float.intBitsToFloat((int) (packed >> 32));
    }

    public final long toOffset(float delta) {
        return pack(delta);
    }

    public final float toFloat(long packed) {
        return unpack(packed);
    }

    public final long reverseIfNeeded(long packed) {
        return this.reverse ? pack(-unpack(packed)) : packed;
    }

    public final long applyDirection(long packed) {
        return reverseIfNeeded(packed);
    }

    /** Scrolls {@code target} by the packed delta; returns the packed part it used. */
    public static long step(Scroller target, float velocity, long packed, int source) {
        target.velocity = velocity;
        float delta = target.unpack(packed);
        float consumed = ((Number) target.consumer.invoke(Float.valueOf(delta))).floatValue();
        return target.pack(consumed);
    }
}
