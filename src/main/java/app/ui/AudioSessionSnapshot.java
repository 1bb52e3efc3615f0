package app.ui;

/** A layout node with its priority, the entry ChainedComparator kinds 0/1 order: by node, then by priority. */
public final class AudioSessionSnapshot {
    public final LayoutNode content;
    public final int priority;

    public AudioSessionSnapshot(LayoutNode content, int priority) {
        this.content = content;
        this.priority = priority;
    }
}
