package app.ui;

public class TransitionHolder {
}
