package app.ui;

public class ScrollOffsets {
}
