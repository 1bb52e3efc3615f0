package app.ui;

public class SplinePoint {
}
