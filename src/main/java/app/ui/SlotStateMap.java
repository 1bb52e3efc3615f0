package app.ui;

public class SlotStateMap {
}
