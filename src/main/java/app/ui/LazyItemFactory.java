package app.ui;

public class LazyItemFactory {
}
