package app.ui;

public class TransitionStateHolder {
}
