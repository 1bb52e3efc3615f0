package app.ui;

public class ComposeView {
}
