package app.ui;

public class ReleaseEvent {
}
