/*
 * Holds two suspend-action instances built once in the static initializer, and builds a draggable
 * modifier by chaining a DraggableElement onto a given element.
 */
package app.ui;

import androidx.compose.foundation.gestures.DraggableElement;

public abstract class DraggableDefaults {
    /**
     * Built with last argument 0; draggable always passes this one as its action.
     */
    public static final ActionSuspendLambda snapStart;
    public static final ActionSuspendLambda snapEnd;

    static {
        ActionSuspendLambda actionSuspendLambda = new ActionSuspendLambda(3, null, 0);
        snapStart = actionSuspendLambda;
        ActionSuspendLambda actionSuspendLambda2 = new ActionSuspendLambda(3, null, 1);
        snapEnd = actionSuspendLambda2;
    }

    // Bits of the mask select default values for the omitted boolean arguments.
    public static ChainedElement draggable(ChainedElement element, DragStateHolder dragStateHolder, boolean z, boolean z2, TripleFunction triplex, int i) {
        // Bit 4 marks z as omitted, so it becomes true; for example, i = 20 (16 + 4) sets z true
        // and z2 false.
        if ((i & 4) != 0) {
            z = true;
        }
        if ((i & 16) != 0) {
            z2 = false;
        }
        ActionSuspendLambda actionSuspendLambda = snapStart;
        return element.then(new DraggableElement(dragStateHolder, z, z2, actionSuspendLambda, triplex));
    }
}
