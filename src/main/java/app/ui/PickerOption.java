package app.ui;

/** An option of a picker. */
public interface PickerOption {
}
