package app.ui;

public class AnimateOffsetBlock {
}
