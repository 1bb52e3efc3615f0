package app.ui;

public class AnimationTask {
}
