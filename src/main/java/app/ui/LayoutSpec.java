package app.ui;

public class LayoutSpec {
}
