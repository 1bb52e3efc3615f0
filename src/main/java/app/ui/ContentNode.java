/*
 * Node type that adds nothing to NodeBase and only forwards its arguments to the base constructor.
 */
package app.ui;

public final class ContentNode extends NodeBase {
    public ContentNode(NodeArgs args) {
        super(args);
    }
}
