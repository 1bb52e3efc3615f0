package app.ui;

public class SwitchLabelLambda {
}
