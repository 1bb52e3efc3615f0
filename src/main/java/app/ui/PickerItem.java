package app.ui;

public class PickerItem {
}
