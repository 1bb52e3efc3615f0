package app.ui;

public class TrackedState {
}
