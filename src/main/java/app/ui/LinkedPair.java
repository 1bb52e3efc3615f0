/*
 * Holds one PairHead and one PairTail, fixed at construction.
 */
package app.ui;

public final class LinkedPair {
    public final PairHead head;
    public final PairTail tail;

    public LinkedPair(PairHead head, PairTail tail) {
        this.head = head;
        this.tail = tail;
    }
}
