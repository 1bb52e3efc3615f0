package app.ui;

/** The look of a text field's decoration as the chip fields take it. */
public interface FieldStyle {
}
