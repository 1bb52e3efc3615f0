package app.ui;

/** {@link FlowLayout} (Compose's {@code FlowRow}) under the name some screens call it by. */
public final class FlowRows extends FlowLayout {
    private FlowRows() {
    }
}
