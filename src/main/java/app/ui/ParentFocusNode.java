package app.ui;

/** The focus node a child focus target reports to. */
public interface ParentFocusNode {
    void attach(LayoutNode child);
}
