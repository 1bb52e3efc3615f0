package app.ui;

public class ExpandedTextStyle {
}
