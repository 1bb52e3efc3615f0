package app.ui;

public interface ContentDrawer {
}
