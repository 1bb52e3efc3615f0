package app.ui;

public class DrawingScope {
}
