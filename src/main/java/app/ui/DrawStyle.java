package app.ui;

/** How a shape or text is drawn (Compose's DrawStyle): filled or stroked; {@link LayoutNodeBase} and its subclasses are the styles. */
public abstract class DrawStyle {
}
