package app.ui;

/** How a shape is painted (a {@link LayoutNodeBase} draw style), under the name the brush painter keeps it by. */
public abstract class PaintFilter extends LayoutNodeBase {
}
