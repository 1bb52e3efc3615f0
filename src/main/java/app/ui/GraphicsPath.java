package app.ui;

/** A path a draw scope fills or strokes (Compose's {@code Path}), under the short name the drawing code gives it; {@link Path2} is the app's. */
public interface GraphicsPath {
}
