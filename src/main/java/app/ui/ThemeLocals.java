package app.ui;

public class ThemeLocals {
}
