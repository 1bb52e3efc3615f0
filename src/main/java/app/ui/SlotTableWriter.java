package app.ui;

public class SlotTableWriter {
}
