package app.ui;

public class SurfaceLocals {
}
