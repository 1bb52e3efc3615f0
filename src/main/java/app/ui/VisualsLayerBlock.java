package app.ui;

public class VisualsLayerBlock {
}
