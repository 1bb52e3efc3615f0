package app.ui;

/** A path a draw scope fills or strokes in a colour (Compose's {@code Path}), under the name {@code drawShape} takes it by; {@link Path2} is the app's. */
public interface ShapeHolder {
}
