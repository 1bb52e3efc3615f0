package app.ui;

public class SlotTable {
}
