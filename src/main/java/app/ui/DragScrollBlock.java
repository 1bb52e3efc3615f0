package app.ui;

public class DragScrollBlock {
}
