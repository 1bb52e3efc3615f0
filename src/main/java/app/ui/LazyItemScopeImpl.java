package app.ui;

public class LazyItemScopeImpl {
}
