package app.ui;

public class ComposerDefaults {
}
