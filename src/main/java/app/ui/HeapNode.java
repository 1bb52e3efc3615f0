package app.ui;

/**
 * A task of an event loop's delay queue, ordered by the time it is due ({@link #nanoTime}); the
 * heap it sits in keeps its {@link #index}.
 */
public abstract class HeapNode implements Runnable, Comparable<HeapNode> {
    public long nanoTime;
    public int index = -1;
    private Object owner;

    public HeapNode(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    @Override
    public int compareTo(HeapNode other) {
        return Long.compare(nanoTime, other.nanoTime);
    }

    public final void setOwner(Object heap) {
        this.owner = heap;
    }

    public final Object getOwner() {
        return owner;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + nanoTime + ']';
    }
}
