package app.ui;

public class LineHeightSpec {
}
