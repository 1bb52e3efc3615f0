package app.ui;

public class AnimationFactory {
}
