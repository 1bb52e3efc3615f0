package app.ui;

public class CompositionHelpers {
}
