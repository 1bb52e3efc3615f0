package app.ui;

public class PickerRowLambda {
}
