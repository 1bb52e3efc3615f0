package app.ui;

public class ScreenOptions {
}
