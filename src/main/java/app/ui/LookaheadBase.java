package app.ui;

/** The lookahead side of a node coordinator: where its layout is measured and placed ahead of time. */
public abstract class LookaheadBase {
}
