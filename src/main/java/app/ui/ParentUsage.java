package app.ui;

/** Where a layout node's parent measured or placed it ({@code LayoutNode.UsageByParent}). */
public enum ParentUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
