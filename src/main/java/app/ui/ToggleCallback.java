package app.ui;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Locks {@link #key} on the view model ({@link #scope}) when checked, unlocks it when unchecked; {@link #state} holds the locked keys. */
public final class ToggleCallback extends LambdaBase implements Function1, ValueProvider4, Callback {
    public final Object scope;
    public final String key;
    public final MutableValue state;
    public final int kind;

    public ToggleCallback(Object scope, String key, MutableValue state, int kind) {
        super(1);
        this.scope = scope;
        this.key = key;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        Set current = (Set) this.state.getValue();
        boolean on = checked instanceof Boolean ? ((Boolean) checked).booleanValue() : !current.contains(this.key);
        ((PlaybackController) this.scope).setActionLocked(this.key, on); // the state collects the view model's locked keys (queueFlow)
        return Unit.INSTANCE;
    }

    /** As the section's lock button's click ({@link ContentSlotHolder#action}, run by the icon button): toggles the key. */
    @Override
    public final Object invoke() {
        return invoke(null);
    }

    @Override
    public final void accept(Animator animator) {
        invoke(null);
    }
}
