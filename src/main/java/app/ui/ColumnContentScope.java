package app.ui;

public class ColumnContentScope {
}
