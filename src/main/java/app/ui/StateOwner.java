package app.ui;

public class StateOwner {
}
