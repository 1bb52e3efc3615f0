package app.ui;

public class AnimationTarget {
}
