package app.ui;

public class IconLabelPlacer {
}
