package app.ui;

import android.view.ViewConfiguration;

import java.util.List;

/**
 * Runs {@link #onClick} when its layout is tapped and offers the click to accessibility (Compose's
 * {@code ClickableNode}): a press inside the bounds, released inside them, clicks; the press and
 * its release or cancel are told to {@link #interactionSource} for the indication to show.
 */
public class ClickableNode extends PointerInputNode implements SemanticsProvider {
    public Interaction interactionSource;
    public Object indication;
    public boolean enabled;
    public String onClickLabel;
    public Object role;
    public ValueProvider4 onClick;
    /** The press under way (the interaction told to the source), or null. */
    protected LongValue press;
    protected long pressUptime;

    public ClickableNode(Interaction interactionSource, Object indication, boolean enabled, String onClickLabel, Object role, ValueProvider4 onClick) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public void onPointerEvent(Object pointerEvent, int pass, long bounds) {
        packedSize = bounds;
        if (!enabled || pass != PointerEventPass.Main.ordinal() || !(pointerEvent instanceof PointerInputEvent)) {
            return;
        }
        List changes = ((PointerInputEvent) pointerEvent).changes;
        if (changes == null || changes.isEmpty()) {
            return;
        }
        PointerChange change = (PointerChange) changes.get(0);
        if (press == null) {
            if (change.changedToDown()) {
                change.consume();
                startPress(change);
            }
        } else if (change.changedToUp()) {
            boolean inside = isInside(change.position, bounds);
            change.consume();
            long duration = change.uptimeMillis - pressUptime;
            endPress(inside);
            if (inside) {
                onTap(duration);
            }
        } else if (change.isConsumed() || !isInside(change.position, bounds)) {
            endPress(false);
        }
    }

    @Override
    public void onCancelPointerInput() {
        if (press != null) {
            endPress(false);
        }
    }

    /** A pointer went down on the node. */
    protected void startPress(PointerChange change) {
        pressUptime = change.uptimeMillis;
        press = new LongValue(change.position);
        if (interactionSource != null) {
            interactionSource.tryEmit(press);
        }
    }

    /** The press ended: released ({@code released}) or cancelled. */
    protected void endPress(boolean released) {
        LongValue current = press;
        press = null;
        if (current != null && interactionSource != null) {
            interactionSource.tryEmit(released ? new RemoveItemEvent(current) : new WrappedHolder(current));
        }
    }

    /** A tap that was held down {@code pressMillis}: a click. */
    protected void onTap(long pressMillis) {
        onClick.invoke();
    }

    static boolean isInside(long position, long bounds) {
        float x = Float.intBitsToFloat((int) (position >> 32)), y = Float.intBitsToFloat((int) position);
        return x >= 0.0f && y >= 0.0f && x < (int) (bounds >> 32) && y < (int) bounds;
    }

    /** How long a press lasts before it is a long press. */
    static long longPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public void applySemantics(PromptSink receiver) {
        if (role != null) {
            receiver.set(SemanticsProperties.Role, role);
        }
        receiver.set(SemanticsActions.OnClick, new AccessibilityAction(onClickLabel, new ClickAction(this)));
        if (!enabled) {
            receiver.set(SemanticsProperties.Disabled, kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public boolean getShouldMergeDescendantSemantics() {
        return true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (press != null) {
            endPress(false);
        }
    }

    /** The click as accessibility performs it: true when it was done. */
    static final class ClickAction implements kotlin.jvm.functions.Function0 {
        final ClickableNode node;

        ClickAction(ClickableNode node) {
            this.node = node;
        }

        @Override
        public Object invoke() {
            if (!node.enabled) {
                return Boolean.FALSE;
            }
            node.onClick.invoke();
            return Boolean.TRUE;
        }
    }
}
