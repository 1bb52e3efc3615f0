package app.ui;

public class ComposableAction {
}
