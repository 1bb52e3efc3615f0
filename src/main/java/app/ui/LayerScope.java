package app.ui;

public class LayerScope {
}
