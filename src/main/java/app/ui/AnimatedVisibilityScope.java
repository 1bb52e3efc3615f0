package app.ui;

public class AnimatedVisibilityScope {
}
