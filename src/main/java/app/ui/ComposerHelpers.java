package app.ui;

public class ComposerHelpers {
}
