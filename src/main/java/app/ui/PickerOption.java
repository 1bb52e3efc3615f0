package app.ui;

public class PickerOption {
}
