package app.ui;

public class ComposableSingletons1 {
}
