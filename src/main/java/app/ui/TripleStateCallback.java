package app.ui;

/** A curve editor's commit (kind 14): the edit is done, so the selection, hover and focus marks clear. */
public final class TripleStateCallback implements Callback {
    public final MutableValue selected;
    public final MutableValue hovered;
    public final MutableValue focused;
    public final int kind;

    public TripleStateCallback(MutableValue selected, MutableValue hovered, MutableValue focused, int kind) {
        this.selected = selected;
        this.hovered = hovered;
        this.focused = focused;
        this.kind = kind;
    }

    @Override
    public final void accept(Animator animator) {
        this.selected.setValue(null);
        this.hovered.setValue(null);
        this.focused.setValue(null);
    }
}
