package app.ui;

public class PickerLayouts {
}
