package app.ui;

public class TableCellRenderer {
}
