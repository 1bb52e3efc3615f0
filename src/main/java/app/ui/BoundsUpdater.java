package app.ui;

import kotlin.Unit;

/** Stores a reported (min, max) pair into its two states. */
public final class BoundsUpdater extends LambdaBase implements TwoArgFunction {
    public final MutableValue min;
    public final MutableValue max;
    public final int kind;

    public BoundsUpdater(MutableValue min, MutableValue max, int kind) {
        super(2);
        this.min = min;
        this.max = max;
        this.kind = kind;
    }

    @Override
    public final Object apply2(Object low, Object high) {
        min.setValue(low);
        max.setValue(high);
        return Unit.INSTANCE;
    }
}
