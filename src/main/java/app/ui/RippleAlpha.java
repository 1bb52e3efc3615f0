package app.ui;

public class RippleAlpha {
}
