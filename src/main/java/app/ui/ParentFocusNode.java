package app.ui;

/** The observer a focus target reports its coordinates to when it gains or loses the focus (null then). */
public interface ParentFocusNode {
    void attach(LayoutCoordinator focusedBounds);
}
