package app.ui;

public class CompositeKeys {
}
