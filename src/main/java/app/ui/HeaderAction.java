package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The band controls header's switch (kind 19): the new checked value goes to the callback held in
 * {@link #toggle}; then the other two are notified.
 */
public final class HeaderAction implements Function1, ValueCallback {
    public final MutableValue toggle;
    public final MutableValue first;
    public final MutableValue third;
    public final int kind;

    public HeaderAction(MutableValue toggle, MutableValue first, MutableValue third, int kind) {
        this.toggle = toggle;
        this.first = first;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        PairedAction.call(this.toggle.getValue(), checked);
        PairedAction.call(this.first.getValue(), checked);
        PairedAction.call(this.third.getValue(), checked);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object checked, ResultSink continuation) {
        return invoke(checked);
    }
}
