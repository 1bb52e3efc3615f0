package app.ui;

public class ComposerRef {
}
