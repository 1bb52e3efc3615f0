package app.ui;

public class LayoutSlot {
}
