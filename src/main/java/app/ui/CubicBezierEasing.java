package app.ui;

public class CubicBezierEasing {
}
