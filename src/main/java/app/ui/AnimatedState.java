package app.ui;

public class AnimatedState {
}
