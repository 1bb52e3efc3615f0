package app.ui;

public interface ContextProvider {
    CompositionRef getContext();
}
