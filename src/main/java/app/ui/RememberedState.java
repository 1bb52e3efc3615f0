package app.ui;

public class RememberedState {
}
