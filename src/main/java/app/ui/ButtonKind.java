package app.ui;

public class ButtonKind {
}
