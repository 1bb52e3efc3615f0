package app.ui;

/** The content of a toolbar that holds one control only. */
public interface MonopolyContent {
}
