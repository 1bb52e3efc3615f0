package app.ui;

public class GradientSpec {
}
