package app.ui;

public class PickerLambda {
}
