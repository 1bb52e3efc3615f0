package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A mode's card tapped (kind 0, {@link StatsPanel}): the profile held in the draft state takes the mode, then the latest
 * change and finished callbacks hear it.
 */
public final class ModeClickAction implements ValueProvider4 {
    public final Object mode;
    public final MutableValue draft;
    public final MutableValue onChange;
    public final MutableValue onFinished;
    public final int kind;

    public ModeClickAction(Object mode, MutableValue draft, MutableValue onChange, MutableValue onFinished, int kind) {
        this.mode = mode;
        this.draft = draft;
        this.onChange = onChange;
        this.onFinished = onFinished;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The field mask keeps all but the mode.
        ProfileConfig edited = ProfileConfig.copy$default((ProfileConfig) this.draft.getValue(), false, false, false, 0, 0, null, 0, 0, 0, 0, false, 0, 0,
                false, 0, false, 0, false, 0, false, 0, false, null, ((Number) this.mode).intValue(), 0, 0, false, 0.0f, 0.0f, 0.0f, false, null, 0, 0,
                ~8388608, -1);
        this.draft.setValue(edited);
        ((Function1) this.onChange.getValue()).invoke(edited);
        ((Function1) this.onFinished.getValue()).invoke(edited);
        return Unit.INSTANCE;
    }
}
