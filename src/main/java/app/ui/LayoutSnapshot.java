package app.ui;

public class LayoutSnapshot {
}
