/*
 * Carries a ScrollSpec source and an int index as two final fields.
 */
package app.ui;

public final class IndexedPair implements Visitable {
    public final ScrollSpec source;
    public final int index;

    public IndexedPair(ScrollSpec source, int index) {
        this.index = index;
        this.source = source;
    }
}
