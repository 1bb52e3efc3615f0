package app.ui;

public class ScrollHelpers {
}
