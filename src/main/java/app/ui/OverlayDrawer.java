package app.ui;

public class OverlayDrawer {
}
