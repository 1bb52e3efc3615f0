package app.ui;

public class PulseState {
}
