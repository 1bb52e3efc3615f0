package app.ui;

/** A trie node cursor of a persistent map (see {@link ArrayCursor}). */
public abstract class TrieCursor extends ArrayCursor {
}
