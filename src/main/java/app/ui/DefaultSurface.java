package app.ui;

public class DefaultSurface {
}
