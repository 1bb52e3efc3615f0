package app.ui;

public class AnimatedLabel {
}
