package app.ui;

public class ModePicker {
}
