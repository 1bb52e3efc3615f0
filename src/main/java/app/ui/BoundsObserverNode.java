package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A node that hears where the focused node below it is (Compose's {@code FocusedBoundsObserverNode},
 * {@code Modifier.onFocusedBoundsChanged}): a focusable node ({@link FocusStateListenerNode}) reports
 * its coordinates when it gains the focus or moves while focused, and null when it loses the focus.
 * Each report goes to {@link #onPositioned}, then on to the next observer above.
 */
public final class BoundsObserverNode extends DelegatingBase implements KeyedTraversableNode, ParentFocusNode {
    /** The key focusable nodes look their nearest observer up by. */
    public static final EmptyMarker TYPE_KEY = new EmptyMarker(30);

    public Function1 onPositioned;

    public BoundsObserverNode(Function1 onPositioned) {
        this.onPositioned = onPositioned;
    }

    @Override
    public final Object provideValue() {
        return TYPE_KEY;
    }

    /** The focused node's coordinates, or null when nothing below is focused any more. */
    public final void onBoundsChanged(LayoutCoordinator focusedBounds) {
        onPositioned.invoke(focusedBounds);
        if (!node.attached) {
            return;
        }
        BoundsObserverNode parent = (BoundsObserverNode) UiHelpers3.findNearestAncestor(this);
        if (parent != null) {
            parent.onBoundsChanged(focusedBounds);
        }
    }

    /** {@link #onBoundsChanged} as a focus target reports to its parent observer. */
    @Override
    public final void attach(LayoutCoordinator focusedBounds) {
        onBoundsChanged(focusedBounds);
    }
}
