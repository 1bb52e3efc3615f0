package app.ui;

public enum SheetValue {
}
