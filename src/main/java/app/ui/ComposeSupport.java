package app.ui;

public class ComposeSupport {
}
