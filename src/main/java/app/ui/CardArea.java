package app.ui;

/** The scope of a card's content. */
public interface CardArea {
}
