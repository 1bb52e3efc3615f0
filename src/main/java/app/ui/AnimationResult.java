package app.ui;

public class AnimationResult {
}
