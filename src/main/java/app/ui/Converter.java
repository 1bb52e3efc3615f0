package app.ui;

public class Converter {
}
