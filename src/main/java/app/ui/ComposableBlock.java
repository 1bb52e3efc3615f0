package app.ui;

public interface ComposableBlock {
}
