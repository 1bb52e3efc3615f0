package app.ui;

public class TextPaintSpec {
}
