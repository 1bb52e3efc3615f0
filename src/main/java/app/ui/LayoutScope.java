package app.ui;

public class LayoutScope {
}
