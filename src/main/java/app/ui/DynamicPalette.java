package app.ui;

public class DynamicPalette {
}
