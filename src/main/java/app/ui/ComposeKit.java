package app.ui;

public class ComposeKit {
}
