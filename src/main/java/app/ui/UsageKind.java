package app.ui;

/** How a layout node's parent uses it: measured in its measure block, in its layout block, or not at all. */
public enum UsageKind {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
