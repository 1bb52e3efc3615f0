package app.ui;

public class TransitionAnimation {
}
