package app.ui;

public class TransitionValues {
}
