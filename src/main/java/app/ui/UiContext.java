package app.ui;

public class UiContext {
}
