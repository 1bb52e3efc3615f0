package app.ui;

public class DrawScope {
}
