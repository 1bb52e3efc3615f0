package app.ui;

public class SlotTableData {
}
