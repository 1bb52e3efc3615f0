/*
 * Visitor function for a tree traversal that answers each node with a TraversalAction; invoke
 * hands the node to visit, which branches on the mode chosen by the constructor used, and both
 * modes share the BooleanFlag given at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Node visitor; {@link #mode} 0 prepares nodes for a drag and drop session,
 * mode 1 stops at the first dirty selection component.
 */
public final class DragAndDropVisitor extends LambdaBase implements Function1 {
    public final int mode;
    public final BooleanFlag workState;

    public DragAndDropVisitor(TaggedHolder holder, OrderedNode node, BooleanFlag flag) {
        super(1);
        this.mode = 0;
        this.workState = flag;
    }

    public DragAndDropVisitor(BooleanFlag flag) {
        super(1);
        this.mode = 1;
        this.workState = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        return visit(obj);
    }

    public final Object visit(Object obj) {
        TraversalAction result;
        switch (this.mode) {
            case 0:
                OrderedNode orderedNode = (OrderedNode) obj;
                // Inactive nodes return SkipSubtreeAndContinueTraversal, so none of their
                // descendants are visited in this session.
                if (orderedNode.active) {
                    // A node's left reference must be null when a session starts; a non-null value
                    // is reported through PreconditionErrors.check, and the reference is then
                    // reset to null either way.
                    if (orderedNode.left != null) {
                        PreconditionErrors.check("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    orderedNode.left = null;
                    BooleanFlag flag = this.workState;
                    flag.value = flag.value;
                    result = TraversalAction.ContinueTraversal;
                } else {
                    result = TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                return result;
            default:
                // The first dirty component clears the shared flag and cancels the traversal, so
                // later components are never checked.
                if (((BaseSelectionComponent) obj).dirty) {
                    this.workState.value = false;
                    result = TraversalAction.CancelTraversal;
                } else {
                    result = TraversalAction.ContinueTraversal;
                }
                return result;
        }
    }
}
