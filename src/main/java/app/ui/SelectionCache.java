package app.ui;

public class SelectionCache {
}
