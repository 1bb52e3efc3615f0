package app.ui;

public class FlingCallback {
}
