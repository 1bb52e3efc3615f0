package app.ui;

public class StateSnapshot {
}
