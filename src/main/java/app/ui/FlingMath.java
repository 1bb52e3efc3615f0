package app.ui;

public class FlingMath {
}
