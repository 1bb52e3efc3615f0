package app.ui;

public class ComposerMode {
}
