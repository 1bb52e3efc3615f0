package app.ui;

public class SurfaceStyles {
}
