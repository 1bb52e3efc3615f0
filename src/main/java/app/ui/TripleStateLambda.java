package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The haptics card's switch ({@link PrefsRowContent}, kind 17): the latest haptics config with the switch as it now stands goes
 * to the latest change handler, then to the latest commit handler (the three states the card's parent remembers).
 */
public final class TripleStateLambda implements Function1 {
    public final MutableValue draft;
    public final MutableValue onChange;
    public final MutableValue onCommit;
    public final int kind;

    public TripleStateLambda(MutableValue draft, MutableValue onChange, MutableValue onCommit, int kind) {
        this.draft = draft;
        this.onChange = onChange;
        this.onCommit = onCommit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object checked) {
        HapticConfig edited = HapticConfig.copy((HapticConfig) this.draft.getValue(), (Boolean) checked, false, 0, 0.0f, 0b1110);
        ((Function1) this.onChange.getValue()).invoke(edited);
        ((Function1) this.onCommit.getValue()).invoke(edited);
        return Unit.INSTANCE;
    }
}
