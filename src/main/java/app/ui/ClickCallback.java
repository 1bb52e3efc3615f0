package app.ui;

/**
 * What a settings slider does when a drag ends ({@link #kind} tells the sliders apart): {@link SliderDragEndAction}'s body,
 * also read as a value.
 */
public final class ClickCallback extends SliderDragEndAction implements ValueProvider4, ValueProvider {
    public ClickCallback(MutableValue callback, MutableValue draft, int kind) {
        super(callback, draft, kind);
    }

    @Override
    public Object getValue() {
        return invoke();
    }
}
