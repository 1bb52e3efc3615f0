package app.ui;

public class SurfaceRestarter {
}
