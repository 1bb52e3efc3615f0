package app.ui;

public class StateChange {
}
