package app.ui;

public class ConverterOwner {
}
