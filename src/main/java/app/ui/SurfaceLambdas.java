package app.ui;

public class SurfaceLambdas {
}
