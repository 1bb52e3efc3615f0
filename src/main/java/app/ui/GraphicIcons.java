package app.ui;

public class GraphicIcons {
}
