package app.ui;

public class ToolbarItem {
}
