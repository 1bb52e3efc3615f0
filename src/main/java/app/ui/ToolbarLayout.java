package app.ui;

public class ToolbarLayout {
}
