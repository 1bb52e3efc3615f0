package app.ui;

/** The coordinates of a node as its lookahead pass placed it, handed to the node's onPlaced callback. */
public final class PassCoordinates {
    public final LookaheadPass pass;

    public PassCoordinates(LookaheadPass pass) {
        this.pass = pass;
    }
}
