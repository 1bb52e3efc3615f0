package app.ui;

public interface CompositionLocalNode {
}
