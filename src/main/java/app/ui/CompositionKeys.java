package app.ui;

public class CompositionKeys {
}
