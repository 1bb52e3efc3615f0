package app.ui;

/** A node that measures and places the content it wraps (a layout modifier node). */
public interface MeasureNode extends LayoutModifier {
}
