package app.ui;

public class AnimatedValue {
}
