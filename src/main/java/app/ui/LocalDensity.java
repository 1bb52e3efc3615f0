package app.ui;

public class LocalDensity {
}
