package app.ui;

public interface ComposableFunction3 {
}
