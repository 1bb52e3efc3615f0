package app.ui;

/** A top app bar's title style as its content (TextFieldContent) hands it on: a {@link TextStyle}. */
public interface FieldPainter {
}
