package app.ui;

public class PickerContentLambda {
}
