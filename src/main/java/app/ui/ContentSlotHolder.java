package app.ui;

public class ContentSlotHolder {
}
