package app.ui;

/** The lookahead delegate of a coordinator, as the placement callbacks receive it. */
public abstract class LookaheadPass extends LookaheadBase {
}
