package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The haptics card's slider moved ({@link PrefsRowContent}): the latest config with the slider's value goes to the latest change handler. */
public final class SliderStartHandler extends LambdaBase implements Function1 {
    public final MutableValue draft;
    public final MutableValue onChange;
    public final int kind;

    public SliderStartHandler(MutableValue draft, MutableValue onChange, int kind) {
        super(1);
        this.draft = draft;
        this.onChange = onChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        HapticConfig edited = HapticConfig.copy((HapticConfig) this.draft.getValue(), false, false, 0, (Float) value, 0b0111);
        ((Function1) this.onChange.getValue()).invoke(edited);
        return Unit.INSTANCE;
    }
}
