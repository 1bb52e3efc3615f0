package app.ui;

public class AnimationRunner {
}
