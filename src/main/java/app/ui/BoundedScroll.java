package app.ui;

public class BoundedScroll {
}
