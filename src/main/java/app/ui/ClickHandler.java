package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small click and toggle callbacks under one name (R8 merged them): kind 16 runs its onClick;
 * kind 26 takes a click and does nothing (an overlay that keeps clicks from what lies below);
 * kinds 20–22 are the vivo panel's switches ({@link SettingsPanel}): the edited options ({@link #first}, a
 * {@link DisplayOptions}) take the switch's state as visible, active or focused, and the latest change callback
 * ({@link #second}'s value), then the latest commit callback ({@link #third}'s value), hear them, as its
 * other switches' {@link ChangeCallback} does.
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
            case 20, 21, 22 -> {
                MutableValue draft = (MutableValue) first;
                DisplayOptions o = (DisplayOptions) draft.getValue();
                boolean on = (Boolean) value;
                DisplayOptions edited = kind == 20 ? DisplayOptions.copy(o, false, on, 0, false, false, false, false, false, 0, 0, 0, 0, 0, 0x1FFF & ~2)
                        : kind == 21 ? DisplayOptions.copy(o, false, false, 0, on, false, false, false, false, 0, 0, 0, 0, 0, 0x1FFF & ~8)
                        : DisplayOptions.copy(o, false, false, 0, false, false, false, false, on, 0, 0, 0, 0, 0, 0x1FFF & ~128);
                draft.setValue(edited);
                ((Function1) second.getValue()).invoke(edited);
                ((Function1) third.getValue()).invoke(edited);
            }
            default -> invoke();
        }
        return Unit.INSTANCE;
    }
}
