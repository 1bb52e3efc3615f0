package app.ui;

public class ComposerKeys {
}
