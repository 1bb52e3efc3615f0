package app.ui;

public class ScopedRenderer {
}
