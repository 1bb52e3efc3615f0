package app.ui;

public class CompositionLocal {
}
