package app.ui;

public class DrawSurface {
}
