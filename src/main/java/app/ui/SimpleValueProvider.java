package app.ui;

import kotlin.Unit;

/** An action that does nothing (kind 8: a clickable's long click, which it has none of). */
public final class SimpleValueProvider implements ValueProvider4 {
    public final int kind;

    public SimpleValueProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
