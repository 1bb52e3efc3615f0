package app.ui;

public class TextStyleSpec {
}
