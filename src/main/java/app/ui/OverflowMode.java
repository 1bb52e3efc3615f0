package app.ui;

/** What a flow row or column does with items that don't fit ({@code FlowLayoutOverflow.OverflowType}). */
public enum OverflowMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator
}
