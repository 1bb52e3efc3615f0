package app.ui;

import kotlin.Unit;

/** A click action that runs the remembered callback (kind 6: an equalizer panel item's onClick). */
public final class CallbackLambda implements ValueProvider4 {
    public final int kind;
    public final ValueProvider4 callback;

    public CallbackLambda(int kind, ValueProvider4 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
