package app.ui;

public class RowScopeImpl {
}
