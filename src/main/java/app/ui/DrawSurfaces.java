package app.ui;

public class DrawSurfaces {
}
