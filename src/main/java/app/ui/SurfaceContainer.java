package app.ui;

public class SurfaceContainer {
}
