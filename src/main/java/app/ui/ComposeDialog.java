package app.ui;

public class ComposeDialog {
}
