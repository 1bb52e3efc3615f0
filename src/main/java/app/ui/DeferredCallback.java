/*
 * Heap entry ordered by the priority given to HeapNode. run hands the stored queue node to the
 * handler. toString appends the handler to the base description.
 */
package app.ui;

public final class DeferredCallback extends HeapNode {
    public final QueueNode node;
    public final Trigger handler;

    public DeferredCallback(QueueNode node, long priority, Trigger handler) {
        super(priority);
        this.node = node;
        this.handler = handler;
    }

    public final void run() {
        this.handler.fire(this.node);
    }

    public final String toString() {
        return super.toString() + this.handler;
    }
}
