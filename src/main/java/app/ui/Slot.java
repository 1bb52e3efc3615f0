package app.ui;

/** A card's colours as some screens hold them ({@link LongQuad} is one). */
public interface Slot {
}
