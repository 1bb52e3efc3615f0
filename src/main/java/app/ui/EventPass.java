package app.ui;

/** The pass of a pointer event a pointer-input block waits in ({@code PointerEventPass}), as {@link PointerScope} names it. */
public enum EventPass {
    Initial,
    Main,
    Final
}
