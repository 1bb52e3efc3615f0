package app.ui;

public class SlotMap {
}
