package app.ui;

public class ColumnScopeInstance {
}
