package app.ui;

public class AnimationCallbackHolder {
}
