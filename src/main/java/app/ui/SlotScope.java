package app.ui;

public class SlotScope {
}
