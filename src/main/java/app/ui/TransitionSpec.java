package app.ui;

public class TransitionSpec {
}
