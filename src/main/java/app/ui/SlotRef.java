package app.ui;

public class SlotRef {
}
