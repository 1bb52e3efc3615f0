package app.ui;

public class AnimationHolder {
}
