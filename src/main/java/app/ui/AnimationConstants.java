package app.ui;

public class AnimationConstants {
}
