package app.ui;

public class SlotOwner {
}
