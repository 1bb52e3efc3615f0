package app.ui;

public class ScrollTarget {
}
