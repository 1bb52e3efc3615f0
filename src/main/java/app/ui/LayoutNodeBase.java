package app.ui;

public abstract class LayoutNodeBase extends DrawStyle {
}
