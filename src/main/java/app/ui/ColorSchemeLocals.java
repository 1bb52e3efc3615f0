package app.ui;

public class ColorSchemeLocals {
}
