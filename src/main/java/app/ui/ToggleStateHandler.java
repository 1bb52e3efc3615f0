package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A settings switch: when supported, the toggle state takes the new value. */
public final class ToggleStateHandler extends LambdaBase implements Function1 {
    public final boolean supported;
    public final MutableValue accountState;
    public final MutableValue toggleState;
    public final MutableValue settingsState;
    public final int kind;

    public ToggleStateHandler(boolean supported, MutableValue accountState, MutableValue toggleState, MutableValue settingsState, int kind) {
        super(1);
        this.supported = supported;
        this.accountState = accountState;
        this.toggleState = toggleState;
        this.settingsState = settingsState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (this.supported) {
            this.toggleState.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
