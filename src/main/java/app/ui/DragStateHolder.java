package app.ui;

public class DragStateHolder {
}
