package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A scrollable position: either its own pixel offset between 0 and {@link #maxScrollPosition}, or (built
 * with a delta consumer) whatever that consumer does with each delta. {@link #scrollBy} returns the part
 * of the delta used.
 */
public final class ScrollStates {
    public final AnimationSpec scrollPosition;
    public final AnimationSpec maxScrollPosition;
    private final Function1 consumer;
    private final MutableValue inProgress = StateFactory.mutableStateOf(Boolean.FALSE);
    /** Whether it can scroll back / on (Compose's derived canScrollBackward/Forward: the first commit's {@link CanScrollCondition} kinds 0 and 1). */
    private final StateValue2 canScrollBackward = StateFactory.derivedStateOf(new CanScrollCondition(this, 0));
    private final StateValue2 canScrollForward = StateFactory.derivedStateOf(new CanScrollCondition(this, 1));
    private float accumulator;

    public ScrollStates(int initial) {
        this.scrollPosition = new AnimationSpec(initial);
        this.maxScrollPosition = new AnimationSpec(Integer.MAX_VALUE);
        this.consumer = null;
    }

    public ScrollStates(Function1 consumer) {
        this.scrollPosition = new AnimationSpec(0);
        this.maxScrollPosition = new AnimationSpec(Integer.MAX_VALUE);
        this.consumer = consumer;
    }

    public final boolean isScrollInProgress() {
        return ((Boolean) this.inProgress.getValue()).booleanValue();
    }

    public final boolean canScrollForward() {
        return ((Boolean) this.canScrollForward.getValue()).booleanValue();
    }

    public final boolean canScrollBackward() {
        return ((Boolean) this.canScrollBackward.getValue()).booleanValue();
    }

    public final void setMaxValue(int max) {
        this.maxScrollPosition.setIntValue(max);
        if (this.scrollPosition.intValue() > max) {
            this.scrollPosition.setIntValue(max);
        }
    }

    public final float scrollBy(float delta) {
        this.inProgress.setValue(Boolean.TRUE);
        try {
            if (this.consumer != null) {
                return ((Number) this.consumer.invoke(Float.valueOf(delta))).floatValue();
            }
            float absolute = this.scrollPosition.intValue() + delta + this.accumulator;
            float clamped = Math.max(0.0f, Math.min(absolute, this.maxScrollPosition.intValue()));
            float consumed = clamped - this.scrollPosition.intValue() - this.accumulator;
            int whole = Math.round(clamped);
            this.accumulator = clamped - whole;
            this.scrollPosition.setIntValue(whole);
            return consumed;
        } finally {
            this.inProgress.setValue(Boolean.FALSE);
        }
    }
}
