package app.ui;

public class LayoutCache {
}
