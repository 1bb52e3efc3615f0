package app.ui;

public class RippleColorConfig {
}
