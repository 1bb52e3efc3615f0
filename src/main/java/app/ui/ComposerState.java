package app.ui;

public class ComposerState {
}
