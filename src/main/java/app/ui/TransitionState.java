package app.ui;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public final class TransitionState {
    public TransitionAnimation animation;
    public TransitionValues from;
    public TransitionValues to;
    public Long startTime;
    public float[] values;
    public FloatParam velocity;
    public boolean running;
    public AppLabel interpolator;
    public StartupManager clock;
    public double progress;
    public FloatParam targetVelocity;
    public FloatParam friction;
    public long duration;

    public final void reset() {
        this.progress = 0.0d;
        this.startTime = null;
        this.running = false;
        this.friction = new FloatParam(12.0f);
        this.targetVelocity = new FloatParam(0.6f);
        this.velocity = new FloatParam(0.0f);
        this.values = null;
        this.clock = null;
        this.interpolator = null;
        this.to = null;
        this.from = null;
    }

    public final TransitionValues interpolate(long j) {
        TransitionValues transitionValues = this.from;
        if (transitionValues == null) {
            String decode = StringDecoders.decode(new byte[]{}, new byte[]{});
            throw new IllegalStateException(decode.toString());
        }
        TransitionValues transitionValues2 = this.to;
        if (transitionValues2 == null) {
            return transitionValues;
        }
        float coerceInFloat = UiHelpers4.coerceInFloat((j - this.duration) / 100.0f, 0.0f, 1.0f);
        if (coerceInFloat == 1.0f) {
            return transitionValues;
        }
        ArrayList arrayList = transitionValues.values;
        IntRange range = CollectionUtils.indicesOf(arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IndexIterator iterator = range.iterator();
        while (iterator.hasNext) {
            int nextInt = iterator.nextInt();
            float toValue = ((Number) transitionValues2.values.get(nextInt)).floatValue();
            arrayList2.add(Float.valueOf((((Number) arrayList.get(nextInt)).floatValue() - ((Number) transitionValues2.values.get(nextInt)).floatValue()) * coerceInFloat + toValue));
        }
        ArrayList arrayList3 = transitionValues.velocities;
        IntRange range2 = CollectionUtils.indicesOf(arrayList3);
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
        IndexIterator iterator2 = range2.iterator();
        while (iterator2.hasNext) {
            int nextInt2 = iterator2.nextInt();
            float toVelocity = ((Number) transitionValues2.velocities.get(nextInt2)).floatValue();
            arrayList4.add(Float.valueOf((((Number) arrayList3.get(nextInt2)).floatValue() - ((Number) transitionValues2.velocities.get(nextInt2)).floatValue()) * coerceInFloat + toVelocity));
        }
        return new TransitionValues(true, arrayList2, arrayList4);
    }
}
