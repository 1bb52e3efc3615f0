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
    public static LayoutCoordinator getOrCreate(DelegatingBase node, int kind) {
        return MeasureDelegate.requireCoordinator(node, kind);
    }

    /**
     * Compose's CoreTextFieldRootBox: the text field's box (its children get at least its minimum
     * size) around {@code content}; the context-menu area around it is the content itself on Android.
     */
    public static void renderContent(ChainedElement modifier, SelectionCallback manager, ContentSlot content, Composer composer, int changed) {
        composer.startRestartGroup(-20551815);
        AudioAttributesFactory.box(modifier, ChatHelper.TOP_START, true, content, composer);
        ComposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentLambda13(modifier, manager, content, changed, 2));
        }
    }
}
