package app.ui;

public class ComposerGroups {
}
