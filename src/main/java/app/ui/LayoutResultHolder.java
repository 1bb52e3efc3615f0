package app.ui;

/**
 * A text field's layout result as the field's state hands it out (Compose's {@code TextLayoutResultProxy}):
 * the {@link TextLayoutResult} itself, which is one.
 */
public interface LayoutResultHolder {
    TextLayoutResult getValue();
}
