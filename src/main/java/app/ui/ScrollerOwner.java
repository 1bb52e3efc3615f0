package app.ui;

public class ScrollerOwner {
}
