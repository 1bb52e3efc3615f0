package app.ui;

public class RenderSurface {
}
