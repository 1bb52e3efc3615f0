package app.ui;

public class StateHolder8 {
}
