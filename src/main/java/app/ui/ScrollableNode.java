package app.ui;

import android.view.ViewConfiguration;

import java.util.List;

/**
 * Scrolls its state by the pointer dragged along its orientation (Compose's {@code ScrollableNode}); a lazy list's
 * state ({@link BoundsOwner}) flings on at the drag's end, and a new touch stops the fling.
 */
public final class ScrollableNode extends DraggableNode {
    public Object state;
    public Interaction interactionSource;

    public ScrollableNode(Object state, Orientation orientation, boolean enabled, boolean reverseDirection, Interaction interactionSource) {
        super(orientation, enabled, reverseDirection);
        this.state = state;
        this.interactionSource = interactionSource;
    }

    @Override
    public void onPointerEvent(Object pointerEvent, int pass, long bounds) {
        if (state instanceof BoundsOwner && pass == PointerEventPass.Main.ordinal() && pointerEvent instanceof PointerInputEvent) {
            for (Object change : ((PointerInputEvent) pointerEvent).changes) {
                if (change instanceof PointerChange && ((PointerChange) change).pressed && !((PointerChange) change).previousPressed) {
                    ((BoundsOwner) state).stopFling();
                }
            }
        }
        super.onPointerEvent(pointerEvent, pass, bounds);
    }

    @Override
    protected void dispatchDelta(float delta) {
        if (state instanceof ScrollSpec) {
            ((ScrollSpec) state).transform(delta);
        }
    }

    /** A drag released faster than the platform's least fling velocity flings a lazy list's state on. */
    @Override
    protected void stopDrag(float velocity) {
        super.stopDrag(velocity);
        if (state instanceof BoundsOwner && layoutNode != null && layoutNode.owner != null) {
            android.content.Context context = layoutNode.owner.getContext();
            if (Math.abs(velocity) >= ViewConfiguration.get(context).getScaledMinimumFlingVelocity()) {
                ((BoundsOwner) state).fling(reverseDirection ? -velocity : velocity, context.getResources().getDisplayMetrics().density);
            }
        }
    }
}
