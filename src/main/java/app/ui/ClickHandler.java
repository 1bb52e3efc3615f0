package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small click and toggle callbacks under one name (R8 merged them): kind 16 runs its onClick;
 * kind 26 takes a click and does nothing (an overlay that keeps clicks from what lies below);
 * kinds 20–22 set the first, second or third of their states to the toggle's new value.
 */
public final class ClickHandler implements ValueProvider4, Function1 {
    public final int kind;
    public final Object first;
    public final MutableValue second;
    public final MutableValue third;

    public ClickHandler(int kind) {
        this(kind, null);
    }

    public ClickHandler(int kind, Object onClick) {
        this.kind = kind;
        this.first = onClick;
        this.second = null;
        this.third = null;
    }

    public ClickHandler(MutableValue first, MutableValue second, MutableValue third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke() {
        if (kind == 16 && first instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) first).invoke();
        } else if (kind == 16 && first instanceof Function1) {
            ((Function1) first).invoke(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 20 -> ((MutableValue) first).setValue(value);
            case 21 -> second.setValue(value);
            case 22 -> third.setValue(value);
            default -> invoke();
        }
        return Unit.INSTANCE;
    }
}
