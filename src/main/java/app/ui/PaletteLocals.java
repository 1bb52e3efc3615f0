package app.ui;

public class PaletteLocals {
}
