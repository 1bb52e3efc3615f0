package app.ui;

public class WindowSnapshot {
}
