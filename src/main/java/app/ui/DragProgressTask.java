package app.ui;

public class DragProgressTask {
}
