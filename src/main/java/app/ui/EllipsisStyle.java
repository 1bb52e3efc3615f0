package app.ui;

/** How a line cut short by an ellipsis is drawn: the text before the ellipsis moved to where it starts. */
public final class EllipsisStyle {
}
