package app.ui;

/** A laid-out text (its paragraphs and their lines), as a draw scope draws it. */
public interface LaidOutText {
}
