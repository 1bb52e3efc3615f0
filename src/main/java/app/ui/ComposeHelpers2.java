package app.ui;

public class ComposeHelpers2 {
}
