/*
 * Feeds drag deltas and fling velocities into a DragState's FloatTracker and a float callback. The
 * two offset methods read the low 32 bits of a packed long as a float and pass it through
 * tracker.track. They store the result in the tracker's animatable and return the change, packed
 * with 0 as packFloats' first argument. The velocity methods hand a float velocity to the sink and
 * return the velocity they treat as used.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class SliderNestedScroll implements ReadableSource
{
    public final DragState state;
    public final Function1 sink;
    
    public SliderNestedScroll(final DragState state, final Function1 sink) {
        this.state = state;
        this.sink = sink;
    }
    
    @Override
    public final long getOffset(final int source, final long n) {
        final float delta = Float.intBitsToFloat((int)(n & 0xFFFFFFFFL));
        // Only negative deltas with source 1 are taken; anything else returns 0.
        if (delta < 0.0f && source == 1) {
            final FloatTracker tracker = this.state.tracker;
            final float track = tracker.track(delta);
            final AnimatableFloat animatable = tracker.animatable;
            // A NaN current value counts as 0; with a previous value of 10 and a tracked value of
            // 7, the method returns a change of -3.
            final float value = Float.isNaN(animatable.getValue()) ? 0.0f : animatable.getValue();
            animatable.setValue(track);
            return BandsScreen.packFloats(0.0f, track - value);
        }
        return 0L;
    }
    
    @Override
    public final Object seekTo(long velocity, final ResultSink resultSink) {
        final float float1 = Velocity.toFloat(velocity);
        final DragState state = this.state;
        final float value = state.tracker.getValue();
        final Float min = ListUtils.minOrNull((Iterable)((Map)state.tracker.getBounds().entries).values());
        float nan;
        if (min != null) {
            nan = min.floatValue();
        }
        else {
            nan = Float.NaN;
        }
        // With no bounds the minimum is NaN and value > NaN is false, so the sink is skipped and a
        // zero velocity is returned.
        if (float1 < 0.0f && value > nan) {
            final Float n = new Float(float1);
            this.sink.invoke(n);
        }
        else {
            velocity = 0L;
        }
        return new Velocity(velocity);
    }
    
    @Override
    public final Object readChunk(final long n, final long n2, final ResultSink resultSink) {
        final float value = Velocity.toFloat(n2);
        final Float n3 = new Float(value);
        this.sink.invoke(n3);
        return new Velocity(n2);
    }

    @Override
    public final long readTimestamp(final long n, final long n2, final int n3) {
        // Unlike getOffset, the delta's sign is not checked; only the last argument must be 1.
        if (n3 != 1) {
            return 0L;
        }
        final FloatTracker tracker = this.state.tracker;
        final float track = tracker.track(Float.intBitsToFloat((int)(n2 & 0xFFFFFFFFL)));
        final AnimatableFloat animatable = tracker.animatable;
        float value = 0.0f;
        if (!Float.isNaN(animatable.getValue())) {
            value = animatable.getValue();
        }
        animatable.setValue(track);
        return BandsScreen.packFloats(0.0f, track - value);
    }
}
