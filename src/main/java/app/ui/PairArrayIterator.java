package app.ui;

/**
 * Walks one node of a persistent hash map (its key/value slots come in pairs); the subclass's
 * next() reads at {@link #index} and steps it.
 */
public abstract class PairArrayIterator extends IteratorSource {
    public final void load(Object[] array, int dataSize, int index) {
        reset(array, dataSize, index);
    }
}
