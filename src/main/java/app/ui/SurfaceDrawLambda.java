package app.ui;

public class SurfaceDrawLambda {
}
