package app.ui;

public class StateValue {
}
