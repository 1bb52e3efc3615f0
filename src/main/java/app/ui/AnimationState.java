package app.ui;

public interface AnimationState {
}
