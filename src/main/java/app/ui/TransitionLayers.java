package app.ui;

public class TransitionLayers {
}
