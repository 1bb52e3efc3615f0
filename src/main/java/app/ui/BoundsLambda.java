package app.ui;

/** The rectangle (in the scrolling node's coordinates) that a child asks to have brought into view. */
public final class BoundsLambda implements ValueProvider4 {
    public final ScrollFlingBehavior node;
    public final LayoutCoordinator childCoordinates;
    public final TaskDispatcher boundsProvider;
    public final int kind;

    public BoundsLambda(ScrollFlingBehavior node, LayoutCoordinator childCoordinates, TaskDispatcher boundsProvider, int kind) {
        this.node = node;
        this.childCoordinates = childCoordinates;
        this.boundsProvider = boundsProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ScrollFlingBehavior.computeFlingTarget(node, childCoordinates, boundsProvider);
    }
}
