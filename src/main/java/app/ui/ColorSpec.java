package app.ui;

public class ColorSpec {
}
