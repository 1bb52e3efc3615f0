package app.ui;

public class TextSnapshot {
}
