package app.ui;

public abstract class LayoutNodeBase {
}
