package app.ui;

public class AnimatedOffset {
}
