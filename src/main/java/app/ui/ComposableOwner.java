package app.ui;

public class ComposableOwner {
}
