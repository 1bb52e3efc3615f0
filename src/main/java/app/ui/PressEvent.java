package app.ui;

public class PressEvent {
}
