/*
 * Lists three usage states: inside a measure block, inside a layout block, or not used.
 */
package app.ui;

public enum UsageMode {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
