package app.ui;

public class SlotSets {
}
