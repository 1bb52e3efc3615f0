package app.ui;

public enum StateKind {
}
