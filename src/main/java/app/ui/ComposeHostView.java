package app.ui;

public class ComposeHostView {
}
