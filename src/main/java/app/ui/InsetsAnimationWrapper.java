package app.ui;

public class InsetsAnimationWrapper {
}
