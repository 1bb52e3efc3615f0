package app.ui;

public class SlotNode {
}
