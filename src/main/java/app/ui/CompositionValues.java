package app.ui;

public class CompositionValues {
}
