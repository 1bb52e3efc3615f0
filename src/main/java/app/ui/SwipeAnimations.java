package app.ui;

public class SwipeAnimations {
}
