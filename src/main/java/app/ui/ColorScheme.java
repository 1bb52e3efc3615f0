package app.ui;

public class ColorScheme {
}
