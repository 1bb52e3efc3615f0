package app.ui;

public class ColumnScopeImpl {
}
