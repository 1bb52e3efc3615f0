package app.ui;

import kotlin.Unit;

/** Selects a mode chip (kind 0): the mode becomes the selected one and the chip's hover and focus marks clear. */
public final class ModeClickAction implements ValueProvider4 {
    public final Object mode;
    public final MutableValue selected;
    public final MutableValue hovered;
    public final MutableValue focused;
    public final int kind;

    public ModeClickAction(Object mode, MutableValue selected, MutableValue hovered, MutableValue focused, int kind) {
        this.mode = mode;
        this.selected = selected;
        this.hovered = hovered;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selected.setValue(this.mode);
        this.hovered.setValue(null);
        this.focused.setValue(null);
        return Unit.INSTANCE;
    }
}
