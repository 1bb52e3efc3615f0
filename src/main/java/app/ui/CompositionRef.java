package app.ui;

public interface CompositionRef {
}
