package app.ui;

public class ScrollAnimator {
}
