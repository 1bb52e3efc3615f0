package app.ui;

public class MorphLayerBlock {
}
