package app.ui;

public class DensityScope {
}
