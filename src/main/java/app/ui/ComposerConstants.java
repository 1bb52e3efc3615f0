package app.ui;

public class ComposerConstants {
}
