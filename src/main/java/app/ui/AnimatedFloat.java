package app.ui;

public class AnimatedFloat {
}
