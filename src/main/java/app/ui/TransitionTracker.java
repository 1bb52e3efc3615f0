package app.ui;

public class TransitionTracker {
}
