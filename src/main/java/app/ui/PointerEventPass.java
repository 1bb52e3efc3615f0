package app.ui;

/** The passes a pointer event makes through the node tree: down (Initial), up (Main), down again (Final). */
public enum PointerEventPass {
    Initial,
    Main,
    Final
}
