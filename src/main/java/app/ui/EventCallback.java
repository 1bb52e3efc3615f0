/*
 * Callback interface that receives a node provider together with the lifecycle event it reports.
 */
package app.ui;

public interface EventCallback extends EventBase {
    void accept(NodeProvider nodeProvider, LifecycleEvent lifecycleEvent);
}
