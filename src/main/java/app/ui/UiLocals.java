package app.ui;

public class UiLocals {
}
