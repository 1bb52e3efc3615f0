package app.ui;

public class RowContentScope {
}
