package app.ui;

public class SlotHolder {
}
