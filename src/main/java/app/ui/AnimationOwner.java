package app.ui;

public class AnimationOwner {
}
