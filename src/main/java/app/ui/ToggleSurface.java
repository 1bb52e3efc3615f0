package app.ui;

public class ToggleSurface {
}
