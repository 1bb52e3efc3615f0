package app.ui;

public class DragScope {
}
