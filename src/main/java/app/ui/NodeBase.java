package app.ui;

/**
 * The base of the nodes a layout creates from its arguments ({@link ContentNode}), and the way
 * modifier nodes reach the coordinator that measures and draws them ({@link #getOrCreate}).
 */
public class NodeBase {
    /** What the node was created with. */
    public final NodeArgs args;

    public NodeBase(NodeArgs args) {
        this.args = args;
    }

    /** The coordinator of the attached modifier node {@code node} ({@code kind} is the node kind asked for). */
    public static Config2 getOrCreate(DelegatingBase node, int kind) {
        return MeasureDelegate.requireCoordinator(node, kind);
    }
}
