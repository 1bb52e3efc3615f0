package app.ui;

public class SurfaceLayout {
}
