package app.ui;

public class IconRenderer {
}
