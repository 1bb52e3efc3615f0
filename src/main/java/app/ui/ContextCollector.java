package app.ui;

import java.util.Objects;

import kotlin.Unit;

/**
 * The collector of a {@link ContextFlow} (distinctUntilChanged): hands a value on only when it
 * differs from the last one handed on, kept in {@link #previous} (first {@link UiHelpers#nullSentinel}).
 */
public final class ContextCollector implements ValueCallback {
    public final ContextFlow flow;
    public final LocalObjectRef previous;
    public final ValueCallback downstream;

    public ContextCollector(ContextFlow flow, LocalObjectRef previous, ValueCallback downstream) {
        this.flow = flow;
        this.previous = previous;
        this.downstream = downstream;
    }

    @Override
    public final Object invoke(Object value, ResultSink continuation) {
        Object last = this.previous.value;
        if (last != UiHelpers.nullSentinel && Objects.equals(last, value)) {
            return Unit.INSTANCE;
        }
        this.previous.value = value;
        return this.downstream.invoke(value, continuation);
    }
}
