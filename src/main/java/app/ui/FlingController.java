package app.ui;

import kotlin.jvm.functions.Function1;

/** The scroll a fling drives: its state, whether it is enabled, and the axis conversions. */
public final class FlingController extends Scroller {
    public final ScrollStates scrollState;
    public final ValueProvider4 enabled;

    public FlingController(ScrollStates scrollState, boolean vertical, boolean reverse, ValueProvider4 enabled, Function1 consumer) {
        super(vertical, reverse, consumer);
        this.scrollState = scrollState;
        this.enabled = enabled;
    }
}
