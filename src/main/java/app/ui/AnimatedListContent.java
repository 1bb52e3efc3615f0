package app.ui;

public class AnimatedListContent {
}
