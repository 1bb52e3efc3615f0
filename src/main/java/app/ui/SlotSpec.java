package app.ui;

public class SlotSpec {
}
