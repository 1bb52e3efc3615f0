package app.ui;

/** A node that observes state reads and is told when a value it read changed. */
public interface ObserverNode {
    void forceRefresh();
}
